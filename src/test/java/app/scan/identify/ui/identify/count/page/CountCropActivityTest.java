/*
 * Runs the count-objects flow for pictures with three and with five dark spots. The home opens
 * feature 12, and the sample page gets a picture through a faked album result and starts the crop
 * page. The crop page starts a count, going through the VIP tip when the ad config is ready. The
 * result page must then show the spot count, laid out. Camera and image permissions are granted
 * first. Each pass builds fresh crop and result pages but reuses the sample page, so its started
 * intents are cleared between passes.
 */
package app.scan.identify.ui.identify.count.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.lornenex.Navigator;
import app.main.AppStart;
import app.recognition.RecognitionTestSupport;
import app.scan.identify.AppResources;
import sdk.services.ServiceLocator;

/** Count objects (home entry, Navigator id 12): a picture from the album is cropped and counted. */
@RunWith(RobolectricTestRunner.class)
public class CountCropActivityTest {

    @Test
    public void picturesWithThreeAndFiveSpotsCountThreeAndFive() throws Exception {
        Activity home = AppStart.toHome(false).get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Navigator.getInstance().openFeatureById((androidx.fragment.app.FragmentActivity) home, 12);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CountSampleActivity.class.getName(), open.getComponent().getClassName());
        CountSampleActivity sample = Robolectric.buildActivity(CountSampleActivity.class, open).setup().get();

        for (int spots : new int[]{3, 5}) {
            // At 280 px wide, cell = 280 / (2n+1): 40 px for 3 spots and 25 px for 5. Spots fill
            // the odd cells.
            File pic = RecognitionTestSupport.spots(new File(app.getCacheDir(), "album"), "spots" + spots + ".png", 280, 120, spots);
            sample.findViewById(AppResources.id.ll_album).performClick();
            // Takes the album request the click started so the picked picture can be delivered
            // back to it.
            Intent album = shadowOf(sample).getNextStartedActivityForResult().intent;
            shadowOf(sample).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
            Intent cropIntent = shadowOf(sample).getNextStartedActivity();
            assertEquals(CountCropActivity.class.getName(), cropIntent.getComponent().getClassName());
            // Empties the queue so the next pass reads only its own intents.
            shadowOf(sample).clearNextStartedActivities(); // the album's own request

            CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, cropIntent).setup().get();
            // Once the ad configuration has arrived (the app's config service is ready), a user who is
            // not VIP gets the VIP tip first; its watch-ad option starts the count when the reward ad
            // calls back. Before that, the code itself skips the VIP check.
            boolean checked = ServiceLocator.getConfigService().isEnabled();
            crop.findViewById(AppResources.id.tv_start_count).performClick();
            RecognitionTestSupport.watchAdOnVipTip(crop, checked);
            // Waits up to 15 seconds for the count to finish and start the result page.
            RecognitionTestSupport.await(() -> shadowOf(crop).peekNextStartedActivity() != null, 15000);
            Intent next = shadowOf(crop).getNextStartedActivity();
            assertNotNull("no result page", next);
            assertEquals(CountResultActivity.class.getName(), next.getComponent().getClassName());

            CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, next).setup().get();
            // Advances 100 ms of main-looper time so the result page lays out the number before
            // its size is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView number = result.findViewById(AppResources.id.tv_count_number);
            assertTrue("count not laid out", number.getWidth() > 0 && number.getHeight() > 0);
            // The shown count must equal the number of spots drawn.
            assertEquals(String.valueOf(spots), number.getText().toString());
        }
    }
}
