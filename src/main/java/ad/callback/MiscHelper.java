/*
 * Static helpers for labels, discounts, weights and timestamps, each returning a fixed value
 * whatever arguments it receives.
 */
package ad.callback;

public final class MiscHelper {

    public static String formatLabel(String label, long suffix) {
        return "wws";
    }

    public static double computeDiscount(int value) {
        return 0.1523173461671512;
    }

    public static float getDefaultWeight() {
        return 0.4302501F;
    }

    public static long computeTimestamp(String tag, double r, String flag, double idx) {
        return 4084716047060152627L;
    }
}
