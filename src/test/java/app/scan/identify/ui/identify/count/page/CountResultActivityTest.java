/*
 * Drives the count result page under Robolectric the way the crop step would: box locations go
 * into MemoryStore and the picture path, count type and flags go into the intent extras. One test
 * parses a count answer and expects three boxed items, the type's unit and a shown picture.
 * Another marks the count as failed and expects the recount dialog after a short wait. A third
 * taps recount for a type with its own unit and expects the loading dialog not to stay up. The
 * store entry must be written before the activity is built, because the page reads it while it
 * starts.
 */
package app.scan.identify.ui.identify.count.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garritia.identify.model.bean.ObjectCountResult;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import app.image.MemoryStore;
import app.recognition.RecognitionTestSupport;
import app.recognition.parser.CountResultParser;
import app.scan.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountResultActivityTest {

    /**
     * Defaults the count type to 1201, the type whose unit the first test checks.
     */
    private CountResultActivity open(File picture, Object locations, boolean isError) {
        return open(picture, locations, isError, 1201);
    }

    /**
     * Writes the store entry first and then builds the intent, so both are in place when setup
     * runs the page's create and start.
     */
    private CountResultActivity open(File picture, Object locations, boolean isError, int countTypeId) {
        // What CountCropActivity hands the result page.
        MemoryStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locations);
        // isSample is always false here, so each test works on the given picture file.
        Intent intent = new Intent().putExtra("originalFilePath", picture.getAbsolutePath()).putExtra("countTypeId", countTypeId)
                .putExtra("isError", isError).putExtra("isSample", false);
        return Robolectric.buildActivity(CountResultActivity.class, intent).setup().get();
    }

    @Test
    public void showsHowManyThingsTheCounterBoxed() throws Exception {
        File pic = RecognitionTestSupport.spots(new File(RuntimeEnvironment.getApplication().getCacheDir(), "count"), "rebar.png", 280, 120, 3);
        // The count API's answer for three rebar ends (one without a box is not counted).
        ObjectCountResult answer = new CountResultParser().parse("{\"log_id\":1,\"results\":["
                + "{\"name\":\"rebar\",\"score\":0.9,\"location\":{\"left\":40,\"top\":40,\"width\":40,\"height\":40}},"
                + "{\"name\":\"rebar\",\"score\":0.9,\"location\":{\"left\":120,\"top\":40,\"width\":40,\"height\":40}},"
                + "{\"name\":\"rebar\",\"score\":0.2},"
                + "{\"name\":\"rebar\",\"score\":0.9,\"location\":{\"left\":200,\"top\":40,\"width\":40,\"height\":40}}]}");
        // Of the four parsed entries, only the three with a location reach the list, so the page
        // is expected to show "3".
        CountResultActivity page = open(pic, answer.getLocationList(), false);
        assertEquals("3", ((TextView) page.findViewById(AppResources.id.tv_count_number)).getText().toString());
        // For count type 1201 the unit label is expected to equal the pub_identify_unit_root
        // string.
        assertEquals(page.getString(AppResources.string.pub_identify_unit_root),
                ((TextView) page.findViewById(AppResources.id.tv_count_unit)).getText().toString());
        // The result image view must hold a drawable, meaning the picture at originalFilePath was
        // loaded.
        assertNotNull(((android.widget.ImageView) page.findViewById(AppResources.id.iv_result)).getDrawable());
    }

    @Test
    public void aFailedCountOffersToCountAgain() throws Exception {
        File pic = RecognitionTestSupport.spots(new File(RuntimeEnvironment.getApplication().getCacheDir(), "count"), "beans.png", 200, 100, 2);
        // No locations and isError true stand for a count that failed.
        CountResultActivity page = open(pic, null, true);
        // Advances the main looper's clock by 1100 ms so that anything the page posts with a
        // delay, such as the recount dialog, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment") != null);
    }

    @Test
    public void countingAgainATypeWithItsOwnUnitDoesNotLeaveTheLoadingUp() throws Exception {
        // A count token is already stored, so the recount goes straight to the request.
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", "{\"access_token\":\"t\"}");
        File pic = RecognitionTestSupport.spots(new File(RuntimeEnvironment.getApplication().getCacheDir(), "count"), "beans.png", 200, 100, 2);
        // Type 1204 replaces the default 1201; this is the type with its own unit that the test
        // name refers to.
        CountResultActivity page = open(pic, null, true, 1204);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        DialogFragment recount = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        // Tapping tv_recount in the dialog starts a new count request.
        recount.getDialog().findViewById(AppResources.id.tv_recount).performClick();
        // A second 1100 ms lets the recount finish or fail and tear down whatever it showed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        DialogFragment loading = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("loading");
        // Passes both when no loading fragment was ever added and when one was added and later
        // removed.
        assertTrue(loading == null || !loading.isAdded());
    }
}
