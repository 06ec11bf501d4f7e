/*
 * Full-screen loader: the listener can be set beforehand or passed to load, and close events carry
 * an AdCacheInfo.
 */
package ads.adapter;

import app.ad.model.AdCacheInfo;

public interface FullScreenLoader {
    void setListener(LoaderListener loaderListener);

    void load(LoaderListener listener, boolean flag);

    public interface LoaderListener {
        void onAdClose(AdCacheInfo info);

        void onAdShow(String id);

        void onClick();

        void onError(int code, String msg);

        void onSkippedVideo();
    }
}
