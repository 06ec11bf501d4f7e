/*
 * Abstract QfqAdLoader feed callback whose error, show and complete hooks each call formatValue
 * with fixed arguments and discard the returned string, leaving any other QfqFeedCallback methods
 * to subclasses. The static helpers ignore their arguments and return constants, so nothing here
 * depends on input.
 */
package ad.callback;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseAdListener2 implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int errorCode, String errorMsg) {
        String info = "onError:" + "[code=" + errorCode + ", msg=" + errorMsg + "]";
        formatValue(-4974599551863153046L, 0.028836193072615646);
    }

    @Override
    public void onAdShow() {
        formatValue(8160820782194378573L, 0.1673278594281038);
    }

    public void onAdComplete() {
        formatValue(2536781174190053642L, 0.25782187850062754);
    }

    /**
     * Like each static helper below, returns the same constant for any key and seed.
     */
    public static long computeId(String key, long seed) {
        return 2577067444241767001L;
    }

    public static float getRatio() {
        return 0.49904847F;
    }

    public static String formatValue(long value, double factor) {
        return "gtgcwohd";
    }

    public static long computeSeed(double start, float scale, double end, double step) {
        return 3815265583835514553L;
    }

    public static boolean isEnabled(long id, float ratio, String key) {
        return false;
    }

}
