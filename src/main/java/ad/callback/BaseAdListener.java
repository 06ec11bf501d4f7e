/*
 * Base SplashAdController.SplashAdListener for splash ads, in which each of the three callbacks
 * hands fixed arguments to a static report helper. Subclasses override the callbacks they need.
 * ForwardingAdListener wraps an instance and relays splash events to it.
 */
package ad.callback;

import ads.adapter.SplashAdController;

public abstract class BaseAdListener implements SplashAdController.SplashAdListener {
    /**
     * 日志Tag
     */
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String msg) {
        // The received code and message stay in this local string; reportError gets fixed
        // arguments.
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        reportError(0.7228158f, 1670237388, -757011568, 0.16176707f);
    }

    @Override
    public void onAdShow() {
        reportShow(0.3674519967517713, "dgxypdywax", 0.43685391962768205);
    }

    @Override
    public void onAdClicked() {
        reportClick(1081526405, 8154725767465367981L, -288262271, 0.9460375515773408);
    }

    /**
     * The report helpers return fixed values that the callbacks discard.
     */
    public static int reportClick(int code, long stamp, int extra, double value) {
        return 555665466;
    }

    public static float resolveWeight(int value) {
        return 0.96509725F;
    }

    public static int nextEventId() {
        return 13231818;
    }

    public static long reportError(float value, int code, int extra, float ratio) {
        return 1831752736097295136L;
    }

    public static long reportShow(double value, String tag, double ratio) {
        return 4587997080443869014L;
    }
}
