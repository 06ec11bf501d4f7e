package ads.adapter;

import app.ad.model.EcpmResult;

/**
 * Every operation takes a cache key string. The preload methods return an AdCacheManager so calls
 * can be chained.
 */
public interface AdCacheManager {
    boolean isCached(String cacheKey);

    /** A ready ad of position type 3 (the *_interaction codes) is cached for the key. */
    boolean isInteractionReady(String cacheKey);

    AdCacheManager preloadBanner(String cacheKey, CacheListener cacheListener);

    AdCacheManager preloadFullscreen(String cacheKey, CacheListener cacheListener);

    boolean hasValidCache(String cacheKey);

    AdCacheManager preloadFeed(String cacheKey, CacheListener cacheListener);

    AdCacheManager preloadReward(String cacheKey, CacheListener cacheListener);

    /** A ready ad of position type 0 is cached for the key: the same check as hasValidCache. */
    boolean isNativeFeedReady(String cacheKey);

    AdCacheManager preloadInteraction(String cacheKey, CacheListener cacheListener);

    /** A ready ad of position type 5 (the *_fullscreen codes) is cached for the key. */
    boolean isFullscreenReady(String cacheKey);

    /**
     * Differs from the other preloads by taking an extra boolean.
     */
    AdCacheManager preloadSplash(String str, boolean z, CacheListener cacheListener);

    /** A ready ad of position type 1 (the splash codes) is cached for the key. */
    boolean isSplashReady(String cacheKey);

    AdCacheManager preloadNativeFeed(String cacheKey, CacheListener cacheListener);

    /**
     * Takes the position type together with the key and returns an EcpmResult.
     */
    EcpmResult getCacheResult(int adType, String cacheKey);

    boolean canShow(String cacheKey);

    AdCacheManager preloadSplash(String cacheKey, CacheListener cacheListener);
    /**
     * Each preload reports through this listener, either as a success or as an error code and
     * message.
     */
    public interface CacheListener {
        void onError(int code, String message);

        void onSuccess();
    }
}
