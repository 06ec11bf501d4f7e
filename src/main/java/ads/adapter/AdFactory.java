package ads.adapter;

import android.app.Activity;

import app.ad.model.AdSlot;

/**
 * Creates one loader or controller per slot and activity. Several methods return an interface
 * shared with other ad kinds, so the caller must use that interface's listener.
 */
public interface AdFactory {
    RewardAdLoader createRewardLoader(AdSlot adSlot, Activity activity);

    InterstitialLoader createInterstitialLoader(AdSlot adSlot, Activity activity);

    /**
     * Returns the reward loader interface, so callers pass a RewardListener.
     */
    RewardAdLoader createFullScreenLoader(AdSlot adSlot, Activity activity);

    RewardAdController createRewardAdController(AdSlot adSlot, Activity activity);

    BannerLoader createBannerLoader(AdSlot adSlot, Activity activity);

    NativeAdBridge createNativeAdBridge(AdSlot adSlot, Activity activity);

    /**
     * Takes two strings instead of a slot, and returns the full-screen loader interface.
     */
    FullScreenLoader createSplashLoader(Activity activity, String str, String str2);

    BannerLoader createExpressBanner(AdSlot adSlot, Activity activity);

    AdViewController createAdViewController(AdSlot adSlot, Activity activity);

    /**
     * Same as createAdViewController, with an extra string given beside the slot.
     */
    AdViewController createAdViewControllerForCode(AdSlot adSlot, String str, Activity activity);

    SplashAdController createSplashController(AdSlot adSlot, Activity activity);

    /**
     * Returns a RiskChecker, so callers use RiskListener.
     */
    RiskChecker createInterstitialController(AdSlot adSlot, Activity activity);

    /**
     * Returns the splash controller interface.
     */
    SplashAdController createDrawController(AdSlot adSlot, Activity activity);

    InterstitialLoader createPreloadLoader(AdSlot adSlot, Activity activity);

    AdCacheManager createCacheManager(Activity activity);

    /**
     * Results come back through VideoCallback as an error, a show or a completion.
     */
    void playVideo(Activity activity, String str, VideoCallback videoCallback);
}
