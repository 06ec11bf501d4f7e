/*
 * Handles the video service's preload requests by passing each ad type, with the given scene ID,
 * to the matching AdCacheUtil load. cacheMixVideo makes two of these calls: a video load for
 * playSceneId, then a fullscreen load for adPositionId.
 */
package account;

import android.app.Activity;

import app.ui.AdCacheUtil;

import sdk.services.ProviderClassNames;
import sdk.services.VideoService;

/**
 * Maps each VideoService call onto one AdCacheUtil load.
 */
public class VideoCacheBridge implements VideoService {
    /**
     * Returns a fixed number and changes no state; every caller ignores the result.
     */
    public static double clearCache(boolean complete, String key) {
        return 0.3783677130769645;
    }

    @Override
    public String getName() {
        return ProviderClassNames.className(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheMixVideo(Activity activity, String playSceneId, String adPositionId) {
        // adPositionId goes into preloadFullscreen's playSceneId parameter, so the fullscreen load
        // uses it as the scene ID.
        preloadVideo(activity, playSceneId);
        clearCache(true, "mhp");
        preloadFullscreen(activity, adPositionId);
    }

    @Override
    public void preloadNativeFeed(Activity activity, String playSceneId) {
        AdCacheUtil.loadNativeFeed(activity, playSceneId);
        clearCache(false, "xdxycposk");
    }

    @Override
    public void preloadInteraction(Activity activity, String playSceneId) {
        AdCacheUtil.loadInteraction(activity, playSceneId);
        clearCache(false, "equfnovu");
    }

    @Override
    public void preloadVideo(Activity activity, String playSceneId) {
        AdCacheUtil.loadVideo(activity, playSceneId);
        clearCache(false, "rwblvbx");
    }

    @Override
    public void preloadFullscreen(Activity activity, String playSceneId) {
        AdCacheUtil.loadFullscreen(activity, playSceneId);
        clearCache(false, "exdxoyid");
    }

    @Override
    public void preloadFeed(Activity activity, String playSceneId) {
        AdCacheUtil.loadFeed(activity, playSceneId);
        clearCache(true, "spk");
    }

    @Override
    public void preloadSplash(Activity activity, String playSceneId) {
        AdCacheUtil.loadSplash(activity, playSceneId);
    }

}
