package sdk.services;

import android.app.Activity;

/**
 * Every call is keyed by an activity and a video id; cacheMixVideo adds one extra string.
 */
public interface VideoService extends SdkModule {

    public abstract void playVideo(Activity activity, String id);
    public abstract void destroyVideo(Activity activity, String id);
    public abstract void showVideo(Activity activity, String id);
    public abstract void loadVideo(Activity activity, String id);
    public abstract String getName();
    public abstract void cacheMixVideo(Activity activity, String id, String extra);
    public abstract void closeVideo(Activity activity, String id);
    public abstract void preloadVideo(Activity activity, String id);

}
