/*
 * Sends real requests through the ApiClient singleton to LocalServer. setUp starts the server and
 * initialises AdSdkManager with the test application before each test. Each test passes one
 * AtomicReference as both the success and the error listener and polls until one of them fills it.
 * The type of the stored value shows which listener fired: a JSONObject for success, a
 * NetworkError for failure.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.init.AdSdkManager;
import app.net.errors.NetworkError;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    @Before
    public void setUp() {
        LocalServer.start();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * Polls at most 500 times, idling the main looper so delivered responses reach the listeners,
     * then sleeping 10 ms, which is about five seconds of sleep in all; if nothing arrives it
     * returns quietly and the caller's assertion fails, with "null" as its message.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void signedJsonPostIsAnsweredThroughVolley() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        JSONObject params = new JSONObject().put("scene", "home");
        // The same method reference serves both listeners, so the instanceof check that follows is
        // what tells a success from an error.
        ApiClient.getInstance().postJson("http://static.app.example/", "", params, answer::set, answer::set);
        waitFor(answer);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof JSONObject);
        assertEquals(0, ((JSONObject) answer.get()).getInt("status"));
    }

    @Test
    public void aServerErrorReachesTheErrorListenerWithItsStatus() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        // A path the server does not serve must come back as a NetworkError that carries the HTTP
        // response, so its status code can be read.
        ApiClient.getInstance().getWithParams("http://static.app.example/", "no/such/config", null, answer::set, answer::set);
        waitFor(answer);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof NetworkError);
        NetworkError error = (NetworkError) answer.get();
        assertNotNull(error.networkResponse);
        assertEquals(404, error.networkResponse.statusCode);
    }
}
