package app.util3;

import ad.init.AdSdkManager;
import app.ad.model.AdConfigResult;

/**
 * Reads the ad config's routing switches: whether a pop-up ad must be confirmed by the user before it
 * opens, and the model (ad template) id.
 */
public final class NativeRouter {
    private NativeRouter() {
    }

    public static boolean shouldConfirmAdPop() {
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    public static String getModelId() {
        return AdSdkManager.getInstance().getModelId();
    }
}
