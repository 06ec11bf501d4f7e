package sdk.services;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface AdService extends SdkModule {
    /**
     * Splash show takes the activity and ad id directly, while the other load and show calls take
     * an AdConfig2.
     */
    public abstract void showSplashAd(Activity activity, String adId, AdModels.RewardInfo rewardInfo, AdCallbacks.SplashAdListener listener);
    public abstract void loadInterstitialAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.InterstitialAdListener listener);
    /**
     * Init takes a Context and an app id rather than a config object.
     */
    public abstract void initAdSdk(Context context, String appId, AdCallbacks.AdEvents.InitListener listener);
    public abstract void showInterstitialAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdVideoListener listener);
    public abstract void showBannerAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdVideoListener listener);
    public abstract void loadBannerAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdEventListener listener);
    public abstract void showRewardAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdVideoListener listener);
    public abstract void loadRewardAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdVideoListener listener);
    public abstract void showFeedAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.FeedAdListener listener);
    public abstract void loadSplashAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdEventListener listener);
    /**
     * Takes no listener, so no callback reports that the ad closed.
     */
    public abstract void closeAd(AdModels.AdConfig2 config);
    public abstract void loadFeedAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.FeedAdListener listener);
    public abstract String getName();
    /**
     * Binds a caller-supplied view and takes no config or listener.
     */
    public abstract void bindNativeAdView(View view);
    public abstract void showNativeAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdVideoListener listener);
    public abstract void showFullScreenAd(AdModels.AdConfig2 config, AdCallbacks.AdEvents.AdListener2 listener);

}
