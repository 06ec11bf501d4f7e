/*
 * Checks that TokenStore fetches an access token for one type id from the local test server and
 * then keeps it for that type only. Setup starts LocalServer, initialises the ad SDK manager and
 * ServiceLocator, and registers JsonRequestModule as the network service. It also registers a
 * dynamic proxy as ShareService, whose getAppId returns the host and whose other methods return
 * null. The fetch reports through a QuotaCallback on the main looper, so the test polls by idling
 * that looper until an outcome arrives.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import account.JsonRequestModule;
import ad.init.AdSdkManager;
import callback.QuotaCallback;
import localserver.LocalServer;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;
import sdk.services.ShareService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenStoreTest {

    @Before
    public void registerServices() {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, null);
        ServiceLocator.getInstance().setApplication(app);
        ServiceLocator.getInstance().registerService(NetworkService.class, new JsonRequestModule());
        // the app's host for this path family (QFQ_DM in the manifest)
        ServiceLocator.getInstance().registerService(ShareService.class, (ShareService) Proxy.newProxyInstance(
                ShareService.class.getClassLoader(), new Class<?>[]{ShareService.class},
                (proxy, method, args) -> "getAppId".equals(method.getName()) ? "http://dm.app.example/" : null));
    }

    @Test
    public void aFetchedTokenIsKeptForItsTypeUntilItExpires() throws Exception {
        assertTrue(TokenStore.getInstance().needsRefresh(2));
        AtomicReference<String> outcome = new AtomicReference<>();
        TokenStore.getInstance().fetchAccessToken(2, new QuotaCallback() {
            @Override
            public void success() {
                outcome.set("success");
            }

            @Override
            public void error() {
                outcome.set("error");
            }
        });
        // Up to 500 rounds of idling plus 10 ms of sleep, about 5 s in all. This lets the request
        // finish off the main thread and its posted callback run, and the loop stops as soon as an
        // outcome is set.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("success", outcome.get());
        assertNotNull(TokenStore.getInstance().getAccessToken(2));
        assertFalse(TokenStore.getInstance().needsRefresh(2));
        // Type 1 was never fetched, so the token stored for type 2 does not answer for it.
        assertNull(TokenStore.getInstance().getAccessToken(1));
    }
}
