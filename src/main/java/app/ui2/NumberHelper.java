/*
 * Static numeric helpers that each return a fixed constant and ignore every argument, so no result
 * depends on its input.
 */
package app.ui2;

public final class NumberHelper {

    public static long computeOffset(double base, boolean top, double pad, String a) {
        return -9188341716910173400L;
    }

    public static float defaultScale() {
        return 0.95201284f;
    }

    public static float computeScale(boolean infinite, String input, int pass) {
        return 0.11062503f;
    }

    public static double measureWidth(String pad, int l) {
        return 0.5053431010033655;
    }
}
