/*
 * Loads and shows a splash-style ad inside a caller's ViewGroup and releases it with destroy.
 * Events return through AdViewListener: click, close, show and error are marked main-thread, while
 * skip and timeout are unmarked.
 */
package ads.adapter;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdViewController {
    void destroy();
    void loadSplash(ViewGroup viewGroup, @NonNull AdViewListener adViewListener);
    void showSplash(ViewGroup viewGroup, @NonNull AdViewListener adViewListener, boolean z);
    public static interface AdViewListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow(String p0, String p1);

        @MainThread
        void onError(int code, String message);

        void onSkip();

        void onTimeout();
    }
}
