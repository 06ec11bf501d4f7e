/*
 * Starts a banner load and reports through a non-null BannerLoadListener, whose click, show,
 * dismiss and error callbacks are all marked main-thread.
 */
package ads.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerLoader {
    void loadBanner(@NonNull BannerLoadListener bannerLoadListener);

    public interface BannerLoadListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int i, String str);
    }
}
