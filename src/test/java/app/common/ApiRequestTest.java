/*
 * Sends ApiRequest.ofAsync calls through a JsonRequestModule registered as the NetworkService,
 * against LocalServer, which is reset before each test. checkIn posts Home/Checkin for uid u1 and
 * turns the callback into a string: "coins N" on success, or "failed <code> <message>" on failure.
 * It waits up to about five seconds for that string. The single test calls it twice: the first
 * call is the day's first check-in, and the second is refused by the server with status 1.
 */
package app.common;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import account.JsonRequestModule;
import ad.init.AdSdkManager;
import localserver.LocalServer;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestTest {

    @Before
    public void registerNetwork() {
        // Resets the server's state, so the first check-in in the test is the first of the day and
        // succeeds.
        LocalServer.start().reset();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        // Registered before any request is sent, so this module is the NetworkService used when
        // ApiRequest sends.
        ServiceLocator.getInstance().registerService(NetworkService.class, new JsonRequestModule());
    }

    private static String checkIn() throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        ApiRequest.ofAsync("http://dm.app.example/", "Home/Checkin").addParam("uid", "u1").send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject model) {
                // optInt gives 0 when "coin" is missing, so any successful check-in produces a
                // string that starts with "coins ".
                outcome.set("coins " + model.optInt("coin"));
            }

            @Override
            public void onFailure(int code, String message, JSONObject response) {
                outcome.set("failed " + code + " " + message);
            }
        });
        // Polls at most 500 times, idling the main looper so callbacks run, then sleeping 10 ms;
        // on timeout checkIn returns null.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome.get();
    }

    @Test
    public void theModelOfAnOkEnvelopeReachesOnSuccessAndAStatusErrorItsMessage() throws Exception {
        assertEquals(true, checkIn().startsWith("coins "));
        // a second check-in the same day: the server answers status 1 with its msg
        assertEquals("failed 1 今日已签到", checkIn());
    }
}
