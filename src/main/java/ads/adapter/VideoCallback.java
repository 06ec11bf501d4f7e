/*
 * Receives error, show and completion events for videos started by AdFactory.playVideo.
 */
package ads.adapter;

public interface VideoCallback {
    void onVideoError();

    void onVideoShow();

    void onVideoComplete();
}
