package video;

import ads.adapter.InterstitialLoader;

/**
 * A full-screen video listener that ignores every event; a caller overrides the ones it handles.
 */
public class SimpleFullScreenListener implements InterstitialLoader.InterstitialListener {
    @Override
    public void onAdShow(String str) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onStatus(String str) {
    }
}
