/*
 * Answers "is an ad ready" queries and starts preloads for several ad formats, all tied to one
 * Activity. Each readiness query passes the key and a fixed integer type to showCachedAd, which
 * resolves the slot through AdSelector and asks AdLoader about that channel, type and placement.
 * getCacheResult does the same lookup but returns an EcpmResult from AdLoader.peekCached. Each
 * preload builds an AdRequest and gets a loader from AdFactory; when that loader is an AdCallback,
 * a listener forwards its outcome to the caller's CacheListener, and otherwise the caller gets
 * error 500 at once.
 */
package app.ads2;

import ads.AdCallbacks;
import android.app.Activity;
import android.util.DisplayMetrics;

import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import app.ad.model.EcpmResult;

import ads.adapter.AdCacheManager;
import ads.adapter.AdCallback;
import ads.adapter.AdViewController;
import ads.adapter.BannerLoader;
import ads.adapter.RiskChecker;
import ads.adapter.InterstitialLoader;
import ads.adapter.NativeAdBridge;
import ads.adapter.RewardAdLoader;
import ads.adapter.SplashAdController;
import ads.AdCallbacks.AdResultListener;

import ad.mediation.AdFactory;
import app.text.StringDecoder;
import app.util3.AdSelector;

/**
 * AdCacheManager 接口实现类，负责广告缓存状态查询与各类广告的预加载。
 */
public class AdManager2 implements AdCacheManager {

    /**
     * Used as the context for every AdFactory call, and in the two feed preloads as the source of
     * display metrics; it is set once in the constructor.
     */
    private final Activity activity;

    public AdManager2(Activity activity) {
        this.activity = activity;
    }

    // =================== 查询 ===================

    @Override
    public boolean isCached(String adKey) {
        // The integer type is passed unchanged to both AdSelector.getAd and AdLoader.isReady, so
        // one number picks both the configured slot and the cache entry that is checked.
        return showCachedAd(adKey, 7);
    }

    @Override
    public boolean isSplashReady(String adKey) {
        return showCachedAd(adKey, 1);
    }

    @Override
    public boolean hasValidCache(String adKey) {
        // This uses the same type 0 as isNativeFeedReady, so the two queries always agree for the
        // same key.
        return showCachedAd(adKey, 0);
    }

    @Override
    public boolean isNativeFeedReady(String adKey) {
        return showCachedAd(adKey, 0);
    }

    @Override
    public boolean isInteractionReady(String adKey) {
        return showCachedAd(adKey, 3);
    }

    @Override
    public boolean isFullscreenReady(String adKey) {
        return showCachedAd(adKey, 5);
    }

    @Override
    public boolean canShow(String adKey) {
        return showCachedAd(adKey, 4);
    }

    /**
     * 查询 adKey 对应的渠道，并由 AdLoader 判断该渠道广告的状态
     */
    private boolean showCachedAd(String adKey, int type) {
        // A null slot means nothing is configured for this key and type, so the method reports not
        // ready without asking AdLoader.
        AdSlotInfo ad = AdSelector.getAd(adKey, type);
        if (ad == null) return false;
        String channel = ad.getChannel();
        String adPlacementId = ad.getAdId();
        // A missing placement id is replaced by the empty string, so AdLoader is never given null
        // as the id.
        if (adPlacementId == null) adPlacementId = "";
        return AdLoader.isReady(channel, type, adPlacementId);
    }

    // =================== 预加载 ===================
    @Override
    public AdCacheManager preloadBanner(String adKey, CacheListener listener) {
        // The accepted size is a fixed 1080x1920, whatever the real screen size is.
        AdRequest request = new AdRequest.Builder()
                .adCode(adKey)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // Only the AdCallback side of the returned object is used here; the RiskChecker type
        // itself is not used further.
        RiskChecker controller = AdFactory.createFullScreenAd(request, activity);
        // instanceof is also false when the factory returns null, so a null loader takes the
        // error-500 branch.
        if (controller instanceof AdCallback) {
            ((AdCallback) controller).onResult(new AdResultListener() {
                @Override
                public void onSuccess() {
                    // Each forwarded callback checks for null, so a caller may pass a null
                    // listener and still trigger the preload.
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            // A loader that is not an AdCallback cannot report an outcome, so the caller is told
            // right away with code 500 and a decoded message.
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning this lets preload calls be chained.
        return this;
    }

    @Override
    public AdCacheManager preloadFullscreen(String adKey, CacheListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Same flow as preloadBanner, but the loader comes from createCoverAd.
        InterstitialLoader loader = AdFactory.createCoverAd(request, activity);
        if (loader instanceof AdCallback) {
            ((AdCallback) loader).onResult(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCacheManager preloadFeed(String adKey, CacheListener listener) {
        // Any Throwable in this block is swallowed and this is still returned. If it is thrown
        // before the listener is registered, the caller gets neither success nor error.
        try {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // The width is the screen width minus 76 dp, rounded to pixels. For example, at 1080
            // px and density 3.0 the margin is (int)(228 + 0.5) = 228, so the width is 852. A
            // height of 0 is passed.
            int bannerWidth = displayMetrics.widthPixels - (int) (76 * displayMetrics.density + 0.5f);
            AdRequest request = new AdRequest.Builder()
                    .adCode(adKey)
                    .adViewAcceptedSize(bannerWidth, 0)
                    .build();
            // Same forwarding pattern, with the loader from createCustomBanner.
            SplashAdController loader = AdFactory.createCustomBanner(request, activity);
            if (loader instanceof AdCallback) {
                ((AdCallback) loader).onResult(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }catch (Throwable e){
            // 加载异常时直接返回
        }
        return this;
    }

    @Override
    public AdCacheManager preloadReward(String adCode, CacheListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Same forwarding pattern, with the loader from createAdForCode.
        RewardAdLoader loader = AdFactory.createAdForCode(request, activity);
        if (loader instanceof AdCallback) {
            ((AdCallback) loader).onResult(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCacheManager preloadInteraction(String adKey, CacheListener listener) {
        // Unlike the other preloads, this request sets interactionType(1) and no accepted size.
        AdRequest request = new AdRequest.Builder()
                .adCode(adKey)
                .interactionType(1)
                .build();
        // The loader comes from createBannerAd; success and error are forwarded as in the other
        // preloads.
        BannerLoader bannerLoader = AdFactory.createBannerAd(request, activity);
        if (bannerLoader instanceof AdCallback) {
            ((AdCallback) bannerLoader).onResult(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdCacheManager preloadSplash(String adKey, boolean expressStyle, CacheListener listener) {
        AdRequest request = new AdRequest.Builder()
                .adCode(adKey)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdViewController controller;
        // expressStyle selects the factory. True calls loadRewardAd with a null second argument;
        // false calls loadRewardVideo.
        if (expressStyle) {
            controller = AdFactory.loadRewardAd(request, null, activity);
        } else {
            controller = AdFactory.loadRewardVideo(request, activity);
        }
        if (controller instanceof AdCallback) {
            ((AdCallback) controller).onResult(new AdResultListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        } else {
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }


    @Override
    public AdCacheManager preloadSplash(String adKey, CacheListener listener) {
        // The two-argument overload always takes the loadRewardVideo path by passing expressStyle
        // false.
        return preloadSplash(adKey, false, listener);
    }

    @Override
    public AdCacheManager preloadNativeFeed(String adKey, CacheListener listener) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Same margin as preloadFeed: screen width minus 76 dp, rounded to the nearest pixel,
            // reading the metrics twice.
            screenWidth = screenWidth - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            AdRequest request = new AdRequest.Builder()
                    .adCode(adKey)
                    .adViewAcceptedSize(screenWidth, 0)
                    .build();
            // The loader comes from createSplashAd. Errors thrown in this block are swallowed the
            // same way as in preloadFeed.
            NativeAdBridge loader = AdFactory.createSplashAd(request, activity);
            if (loader instanceof AdCallback) {
                ((AdCallback) loader).onResult(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }catch (Throwable e){
            // 加载异常时直接返回
        }
        return this;
    }

    @Override
    public EcpmResult getCacheResult(int adType, String adKey) {
        // The parameters are in the order (adType, adKey), the reverse of the readiness helper.
        // With no slot, it returns EcpmResult(false, null) without consulting AdLoader.
        AdSlotInfo ad = AdSelector.getAd(adKey, adType);
        if (ad == null) {
            return new EcpmResult(false, null);
        }
        String channel = ad.getChannel();
        String adPlacementId = ad.getAdId();
        // The same empty-string substitution as showCachedAd keeps the id non-null for peekCached.
        if (adPlacementId == null) adPlacementId = "";
        return AdLoader.peekCached(channel, adType, adPlacementId);
    }
}
