/*
 * Preload contract for several ad formats: each preload or cache call takes the host Activity and
 * an id, cacheMixVideo adds one extra string, and all of them are void with no callback.
 */
package sdk.services;

import android.app.Activity;

public interface VideoService extends SdkModule {

    public abstract void preloadNativeFeed(Activity activity, String id);
    public abstract void preloadSplash(Activity activity, String id);
    public abstract void preloadInteraction(Activity activity, String id);
    public abstract void preloadFeed(Activity activity, String id);
    public abstract String getName();
    public abstract void cacheMixVideo(Activity activity, String id, String extra);
    public abstract void preloadFullscreen(Activity activity, String id);
    public abstract void preloadVideo(Activity activity, String id);

}
