package app.scan.identify.ui.identify.count.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.recognition.RecognitionTestSupport;
import app.scan.identify.AppResources;
import identify.dialog.VipAdTipDialog;
import localserver.LocalServer;
import sdk.services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class CountCropActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void countsTheSpotsOfThePicture() throws Exception {
        File pic = RecognitionTestSupport.spots(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "rebar.png", 280, 120, 3);
        Intent start = new Intent().putExtra("filePath", pic.getAbsolutePath()).putExtra("countTypeId", 1201);
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, start).setup().get();
        // Once the ad configuration has arrived (the app's device service is ready), a user who is
        // not VIP gets the VIP tip first; its watch-ad option starts the count when the reward ad
        // calls back. Before that, the code itself skips the VIP check.
        boolean checked = ServiceLocator.getDeviceService().isEnabled();
        crop.findViewById(AppResources.id.tv_start_count).performClick();
        if (checked) RecognitionTestSupport.await(() -> crop.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VipAdTipDialog && f.getView() != null), 10000);
        for (Fragment f : crop.getSupportFragmentManager().getFragments()) {
            if (checked && f instanceof VipAdTipDialog) {
                f.getView().findViewById(AppResources.id.ll_experience).performClick();
            }
        }
        RecognitionTestSupport.await(() -> shadowOf(crop).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(CountResultActivity.class.getName(), next.getComponent().getClassName());

        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, next).setup().get();
        TextView number = result.findViewById(AppResources.id.tv_count_number);
        assertEquals("3", number.getText().toString());
    }
}
