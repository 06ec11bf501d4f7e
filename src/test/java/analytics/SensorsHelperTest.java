/*
 * Checks analytics end to end against LocalServer. After the ad SDK and QfqStatistics are set up,
 * sending one event must add exactly one request body, and that body must be a non-empty JSON
 * object. The second test only requires SensorsHelper.init not to throw while the advertising id
 * is empty.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.init.AdSdkManager;
import app.core.ads.loader.QfqStatisticsLoaderImpl;
import localserver.LocalServer;
import vch.qqf.common.QfqStatistics;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorsHelperTest {

    @Test
    public void aFeatureEventIsUploadedToTheEventHost() throws Exception {
        LocalServer server = LocalServer.start();
        // The count is taken first so that requests already recorded by the shared server are not
        // counted.
        int before = server.received().size();
        // Both initialisations happen before the event is sent; the test passes null as the SDK
        // init's second argument.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        QfqStatistics.init(new QfqStatisticsLoaderImpl());

        QfqStatistics.create("identify_plant_click").params("from", "home").send();

        // Waits up to 500 rounds of looper idling plus 10 ms sleeps for the body count to change,
        // since the upload is asynchronous.
        for (int i = 0; i < 500 && server.received().size() == before; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(before + 1, server.received().size());
        // the upload is the signed payload object (its field names are the SDK's hidden strings)
        assertTrue(new JSONObject(server.received().get(before)).length() > 0);
    }

    @Test
    public void startingBeforeTheAdvertisingIdIsKnownDoesNotCrash() {
        AdSdkManager.getInstance().setOaid("");
        // The test has no assertion: it passes if this call returns without an exception.
        SensorsHelper.init(RuntimeEnvironment.getApplication(), false, "u1", null);
    }
}
