/*
 * Drives TransformCameraActivity through a picked picture. A generated 160×200 picture is
 * delivered as an activity result, and the test waits up to 15 seconds for a started activity. It
 * checks that the started activity is TransformResultActivity and that its resultUrl begins with
 * LocalServer's address. It then builds the result page from that same intent and checks that the
 * original image view shows a drawable 160 pixels wide.
 */
package app.identify.module.ui.page.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.photo.identify.AppResources;
import app.recognition.RecognitionTestSupport;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class TransformCameraActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void cartoonOfAlbumPhotoOpensTheResult() throws Exception {
        // The picture is 160 wide and 200 high, and its width reappears as the intrinsic width
        // asserted at the end.
        File face = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album"), "face.png", 160, 200, 0xE0B090, null);
        TransformCameraActivity camera = Robolectric.buildActivity(TransformCameraActivity.class,
                new Intent().putExtra("IDENTIFY_TYPE", 10)).setup().get();
        // onActivityResult is called directly with request code 4000, RESULT_OK and the picture's
        // file Uri as data.
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below can still take it.
        RecognitionTestSupport.await(() -> shadowOf(camera).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(TransformResultActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("resultUrl");
        // The face API answered with the address of the transformed picture on the server.
        assertTrue(url, url.startsWith(LocalServer.start().url()));

        // The result page is built from the intent the camera page started, so it gets the same
        // extras, resultUrl among them.
        TransformResultActivity result = Robolectric.buildActivity(TransformResultActivity.class, next).setup().get();
        ImageView original = result.findViewById(AppResources.id.iv_original);
        assertEquals(160, original.getDrawable().getIntrinsicWidth());
    }
}
