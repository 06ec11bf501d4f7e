/*
 * Runs ConfigManager.fetchConfig against the local test server and checks the text it hands to its
 * callback. A known AB test id must yield a JSON object with its parameters; an unknown id must
 * yield an empty string.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest {

    @Before
    public void startServer() {
        // The server must be up before each test so that the fetch has something to answer it.
        LocalServer.start();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, about 5 s at
     * most. If the callback never fires it returns null, which makes the tests' assertions throw.
     */
    private static String fetch(int abTestId) throws InterruptedException {
        AtomicReference<String> parameters = new AtomicReference<>();
        new ConfigManager().fetchConfig(abTestId, parameters::set);
        for (int i = 0; i < 500 && parameters.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return parameters.get();
    }

    @Test
    public void anAbTestAnswersItsParameters() throws Exception {
        assertEquals("A", new JSONObject(fetch(1)).getString("payPage"));
    }

    @Test
    public void anUnknownAbTestAnswersEmptyParameters() throws Exception {
        assertEquals("", fetch(404));
    }
}
