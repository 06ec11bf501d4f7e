/*
 * Factory contract for the adapter layer. Each create method turns a request slot and an Activity
 * into a loader or controller for one ad format, plus a cache manager per Activity and a direct
 * video play entry. Callers drive the returned object through its own listener interface.
 */
package ads.adapter;

import android.app.Activity;

import app.ad.model.AdRequest;

public interface AdFactory {
    /**
     * AdRequest here is app.ad.model.AdRequest, brought in by a single-type import that shadows
     * the same-package ads.adapter.AdRequest.
     */
    RewardAdLoader createRewardLoader(AdRequest adSlot, Activity activity);

    InterstitialLoader createInterstitialLoader(AdRequest adSlot, Activity activity);

    /**
     * The full-screen loader comes back typed as RewardAdLoader, so it reports through
     * RewardListener, while createSplashLoader is the method that returns the FullScreenLoader
     * type.
     */
    RewardAdLoader createFullScreenLoader(AdRequest adSlot, Activity activity);

    RewardAdController createRewardAdController(AdRequest adSlot, Activity activity);

    BannerLoader createBannerLoader(AdRequest adSlot, Activity activity);

    NativeAdBridge createNativeAdBridge(AdRequest adSlot, Activity activity);

    FullScreenLoader createSplashLoader(Activity activity, String str, String str2);

    BannerLoader createExpressBanner(AdRequest adSlot, Activity activity);

    AdViewController createAdViewController(AdRequest adSlot, Activity activity);

    AdViewController createAdViewControllerForCode(AdRequest adSlot, String str, Activity activity);

    SplashAdController createSplashController(AdRequest adSlot, Activity activity);

    RiskChecker createInterstitialController(AdRequest adSlot, Activity activity);

    SplashAdController createDrawController(AdRequest adSlot, Activity activity);

    InterstitialLoader createPreloadLoader(AdRequest adSlot, Activity activity);

    AdCacheManager createCacheManager(Activity activity);

    void playVideo(Activity activity, String str, VideoCallback videoCallback);
}
