/*
 * Shaped like an ad loader, and AdFactory returns it from createInterstitialController. The
 * listener, set beforehand or passed to loadAd, gets main-thread click, show, skip, message and
 * error calls.
 */
package ads.adapter;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RiskChecker {
    void setListener(@NonNull RiskListener riskListener);
    void loadAd(RiskListener riskListener, boolean z);
    public interface RiskListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String id);

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onSkip();

        @MainThread
        void onMessage(String msg);
    }
}
