/*
 * Splash controller that loads into and shows in a caller's ViewGroup, each call taking a non-null
 * listener; AdFactory returns it for both splash and draw ads.
 */
package ads.adapter;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdController {
    void release();
    void loadAd(ViewGroup viewGroup, @NonNull SplashAdListener splashAdListener);
    void showAd(ViewGroup viewGroup, @NonNull SplashAdListener splashAdListener, boolean z);
    public static interface SplashAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int i, String str);
    }
}
