/*
 * Default implementation of InterstitialLoader.InterstitialListener that subclasses extend,
 * overriding only the interstitial events they care about. Errors and skipped videos both go
 * through logEventFlag with fixed arguments, and a shown ad goes through logShowEvent. Bar clicks
 * and status updates have empty bodies.
 */
package ad.callback;

import ads.adapter.InterstitialLoader;

public abstract class AbstractLoggingAdListener implements InterstitialLoader.InterstitialListener {

    /**
     * 日志Tag
     */
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        // The received code and message go only into this local string; the logEventFlag call
        // below gets fixed arguments.
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        logEventFlag(685923626, true, 1568018896);
    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        logShowEvent(-1037514877, "ccjwu", "xcyojtr");
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onSkippedVideo() {
        logEventFlag(-1792245288, true, -1200442707);
    }

    @Override
    public void onStatus(String status) {

    }

    public static long computeDuration(boolean flag, float value, int first, int second) {
        return -7723207468423828376L;
    }

    public static void logShowEvent(int code, String tag, String extra) {
    }

    /**
     * Shared by onError and onSkippedVideo; returns true whatever arguments it gets.
     */
    public static boolean logEventFlag(int code, boolean flag, int extra) {
        return true;
    }

    public static String formatEvent(String tag, int code, boolean flag, double value) {
        return "ypsaq";
    }

    public static int computeLevel(float value, long stamp, double ratio) {
        return 1057610045;
    }
}
