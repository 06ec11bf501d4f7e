package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.ApiConfig;
import account.ConfigManager;
import account.JsonRequestModule;
import account.SdkInfoProvider;
import account.UserInfoManager;
import account.VideoCacheBridge;
import ads.bridge.loader.AdPlugin;
import ads.bridge.loader.ThirdPartyLogin;
import app.client.core.sdk.SdkManager;
import app.lornenex.IdentifyConfig;
import app.recognition.RecognitionTestSupport;
import app.sdk.lib.wechat.WeChatLoginActivity;
import lib.ad.api.config.model.AdSetting;
import sdk.services.ServiceLocator;
import vch.qqf.common.module.IQfqModule;

/** The application from the manifest starts, registers its services and runs startupInit (with the pay A/B test) on SDK success. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void manifestApplicationRegistersServicesAndInitsTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(ServiceLocator.getUserService() instanceof UserInfoManager);
        assertTrue(ServiceLocator.getConfigService() instanceof SdkInfoProvider);
        assertTrue(ServiceLocator.getAnalyticsService() instanceof ConfigManager);
        assertTrue(ServiceLocator.getInstance().getService(sdk.services.NetworkService.class) instanceof JsonRequestModule);
        assertTrue(ServiceLocator.getAdService() instanceof AdPlugin);
        assertTrue(ServiceLocator.getVideoService() instanceof VideoCacheBridge);
        assertTrue(ServiceLocator.getShareService() instanceof ApiConfig);
        assertTrue(ServiceLocator.getPayService() instanceof ThirdPartyLogin);
        // SdkManager.initialize: the channel from UMENG_CHANNEL, the app id from QFQ_APP_ID.
        assertNotNull(SdkManager.getInstance().getAppConfig());
        assertEquals("YOUR_APP_ID", SdkManager.getInstance().getAppConfig().getChannel());
    }

    @Test
    public void sdkSuccessRunsStartupInitWithThePayAbTest() throws Exception {
        AppStart.toHome(false);
        // ModuleApplication.startupInit adds the login pages to the splash white list.
        assertTrue(IQfqModule.splashWhiteList.contains(WeChatLoginActivity.class.getName()));
        // ABTEST_PAY (A/B test 1): its answer clears the ad setting's channel, then the identify config loads.
        AdSetting adSetting = SdkManager.getInstance().getAppConfig().getAdSetting();
        RecognitionTestSupport.await(() -> adSetting.channel == null && IdentifyConfig.getInstance().getConfig() != null, 10000);
        assertNull(adSetting.channel);
        assertNotNull(IdentifyConfig.getInstance().getConfig());
    }
}
