package sdk.services;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.AdEvents;
import app.ads.AdConfig2;
import app.ads.RewardInfo;

public interface AdService extends SdkModule {
    /**
     * Takes the ad code and the reward details; the server's verdict comes back as text.
     */
    public abstract void verifyReward(Activity activity, String adCode, RewardInfo rewardInfo, AdEvents.VerifyCallback callback);
    public abstract void loadBannerAd(AdConfig2 config, AdEvents.AdShowListener listener);
    /**
     * Takes a Context and a splash ad code rather than a config object.
     */
    public abstract void startSplash(Context context, String splashCode, AdEvents.AdSplashListener listener);
    public abstract void loadVideoAd(AdConfig2 config, AdEvents.AdVideoListener listener);
    public abstract void loadMixVideoAd(AdConfig2 config, AdEvents.AdVideoListener listener);
    public abstract void loadFullInteractionAd(AdConfig2 config, AdEvents.AdEventListener listener);
    public abstract void loadFullscreenVideoAd(AdConfig2 config, AdEvents.AdVideoListener listener);
    public abstract void loadRewardAd(AdConfig2 config, AdEvents.AdVideoListener listener);
    public abstract void showFeedAd(AdConfig2 config, AdEvents.FeedAdListener listener);
    public abstract void loadInteractionAd(AdConfig2 config, AdEvents.AdEventListener listener);
    /**
     * Takes no listener, so no callback reports the prefetch result.
     */
    public abstract void prefetchAd(AdConfig2 config);
    public abstract void loadFeedAd(AdConfig2 config, AdEvents.FeedAdListener listener);
    public abstract String getName();
    /**
     * Binds a caller-supplied view and takes no config or listener.
     */
    public abstract void bindNativeAdView(View view);
    public abstract void showVideoAdDialog(AdConfig2 config, AdEvents.AdVideoListener listener);
    public abstract void loadNativeFeedAd(AdConfig2 config, AdEvents.AdListener2 listener);

}
