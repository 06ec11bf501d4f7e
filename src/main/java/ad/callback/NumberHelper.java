/*
 * Static numeric helpers: applyScale has an empty body, and the other three return fixed values
 * whatever arguments they receive.
 */
package ad.callback;

public final class NumberHelper {

    public static double computeRatio(double base) {
        return 0.2206967252420886;
    }

    public static void applyScale(double base, float scale) {
    }

    public static int computeIndex(double seed, long value, double factor, float offset) {
        return 1974135753;
    }

    public static int getDefaultCount() {
        return -160271931;
    }
}
