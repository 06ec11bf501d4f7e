/*
 * Static numeric helpers that ignore all their arguments and return fixed constants, so a caller
 * gets the same value on every call whatever it passes.
 */
package ad.callback;

public final class ValueUtil {

    public static double getBaseRatio() {
        return 0.6276225297261684;
    }

    public static double calcWeight(String str, double v) {
        return 0.3646785780818119;
    }

    public static long computeDuration(int width, int height, int ret, long channel) {
        return -5152755320175985990L;
    }

    public static double computeRatio(long last, float paid, int currency, int channelID) {
        return 0.09873385975962212;
    }
}
