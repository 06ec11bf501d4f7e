/*
 * Registers a ConfigManager as the AnalyticsService in ServiceLocator and starts LocalServer. It
 * then calls IdentifyConfig.loadConfig and waits until getConfig is non-null. The assertions check
 * values from the loaded configuration: the rare-goods limit, the two coupon texts and the on/off
 * switch of the plantFunction ad entry.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import account.ConfigManager;
import localserver.LocalServer;
import sdk.services.AnalyticsService;
import sdk.services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifyConfigTest {

    @Before
    public void registerConfigService() {
        LocalServer.start();
        // The locator gets the application before the service is registered, and both happen
        // before the test calls loadConfig.
        ServiceLocator.getInstance().setApplication(RuntimeEnvironment.getApplication());
        ServiceLocator.getInstance().registerService(AnalyticsService.class, new ConfigManager());
    }

    @Test
    public void loadConfigTakesTheFunctionConfigurationFromTheServer() throws Exception {
        IdentifyConfig config = IdentifyConfig.getInstance();
        config.loadConfig();
        // Up to 500 rounds of main-looper idling plus a 10 ms sleep. If the config never arrives,
        // the assertions below fail.
        for (int i = 0; i < 500 && config.getConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The double limit is compared with a tolerance of 1e-9.
        assertEquals(0.6, config.getRareGoodsLimit(), 1e-9);
        assertEquals("5", config.getCouponAmountText());
        assertEquals("30", config.getCouponConditionalText());
        assertTrue(config.getConfig().getAdConfig().get("plantFunction").isOnOff());
    }
}
