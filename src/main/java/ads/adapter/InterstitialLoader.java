/*
 * Interstitial loader that takes its listener through setListener or with each loadAd call,
 * together with a boolean flag.
 */
package ads.adapter;

public interface InterstitialLoader {
    void setListener(InterstitialListener interstitialListener);
    void loadAd(InterstitialListener interstitialListener, boolean z);
    public interface InterstitialListener {
        void onAdShow(String str);

        void onAdVideoBarClick();

        void onError(int i, String str);

        void onSkippedVideo();

        void onStatus(String str);
    }
}
