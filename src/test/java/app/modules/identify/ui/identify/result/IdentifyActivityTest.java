package app.modules.identify.ui.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.lornenex.TokenStore;
import app.modules.identify.AppResources;
import app.recognition.RecognitionTestSupport;
import localserver.LocalServer;
import sdk.services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class IdentifyActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    private IdentifyActivity pickAndConfirm(int type, File picture) throws InterruptedException {
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class,
                new Intent().putExtra("IDENTIFY_TYPE", type)).setup().get();
        identify.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The VIP check runs once the ad configuration has arrived (else the code itself skips it).
        boolean checked = ServiceLocator.getConfigService().isEnabled();
        identify.findViewById(AppResources.id.tv_confirm).performClick();
        // Not VIP: the VIP tip offers to watch an ad; the save goes on once the ad has called back.
        RecognitionTestSupport.watchAdOnVipTip(identify, checked);
        return identify;
    }

    @Test
    public void plantFromAlbumShowsTheResultPage() throws Exception {
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "leaf.png", 200, 150, 0x22AA22, null);
        IdentifyActivity identify = pickAndConfirm(4, pic);
        RecognitionTestSupport.await(() -> shadowOf(identify).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(identify).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(CommonResultActivity.class.getName(), next.getComponent().getClassName());

        CommonResultActivity result = Robolectric.buildActivity(CommonResultActivity.class, next).setup().get();
        String name = ((TextView) result.findViewById(AppResources.id.tv_result_name)).getText().toString();
        // Named by the picture's main colour (the local server has no model): green plant.
        assertTrue(name, name.endsWith("植物"));
    }

    @Test
    public void tokenTheServerNoLongerKnowsShowsItsError() throws Exception {
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "dog.png", 200, 150, 0x884422, null);
        // The app holds a token, then the server forgets it (as after a key change).
        TokenStore.getInstance().fetchAccessToken(2, null);
        RecognitionTestSupport.await(() -> !TokenStore.getInstance().needsRefresh(2), 5000);
        LocalServer.start().reset();
        IdentifyActivity identify = pickAndConfirm(5, pic);
        RecognitionTestSupport.await(() -> ShadowToast.getLatestToast() != null, 15000);
        // The app's toast carries its text in its own view.
        String toast = String.join("", RecognitionTestSupport.texts(ShadowToast.getLatestToast().getView()));
        assertTrue(toast, toast.startsWith("errorCode:110"));
        assertEquals(null, shadowOf(identify).getNextStartedActivity());
    }
}
