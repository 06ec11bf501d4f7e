package app.util3;

import app.ads2.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Reads the price record (network, slot, request id, eCPM) of a Pangle mediation ad: the shown
 * ad's record once it is shown, and the best bid of a cached ad.
 */
public final class EcpmInfoUtil {
    private EcpmInfoUtil() {
    }

    private static MediationAdEcpmInfo shown(MediationBaseManager manager) {
        return manager == null ? null : manager.getShowEcpm();
    }

    public static MediationAdEcpmInfo getEcpmInfo(TTRewardVideoAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getEcpmInfo(CSJSplashAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getEcpmInfo(TTNativeAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getFeedEcpmInfo(TTNativeAd ad) {
        return getEcpmInfo(ad);
    }

    public static MediationAdEcpmInfo fetchEcpmInfo(TTNativeExpressAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getMediationInfo(TTFullScreenVideoAd ad) {
        return ad == null ? null : shown(ad.getMediationManager());
    }

    /** The eCPM of the best bid of the ad held, or null when it is not a mediation ad. */
    public static String getInfo(ValueHolder holder) {
        Object ad = holder == null ? null : holder.getValue();
        MediationBaseManager manager = null;
        if (ad instanceof TTRewardVideoAd) manager = ((TTRewardVideoAd) ad).getMediationManager();
        else if (ad instanceof CSJSplashAd) manager = ((CSJSplashAd) ad).getMediationManager();
        else if (ad instanceof TTNativeAd) manager = ((TTNativeAd) ad).getMediationManager();
        else if (ad instanceof TTNativeExpressAd) manager = ((TTNativeExpressAd) ad).getMediationManager();
        else if (ad instanceof TTFullScreenVideoAd) manager = ((TTFullScreenVideoAd) ad).getMediationManager();
        MediationAdEcpmInfo best = manager == null ? null : manager.getBestEcpm();
        return best == null ? null : best.getEcpm();
    }
}
