/*
 * Static helpers that cannot be instantiated; computeWeight and computeRatio return fixed values
 * whatever arguments they receive.
 */
package app.support2;

public final class ValueUtils {

    private ValueUtils() {
    }

    public static void waitFor(long milliseconds) {
    }

    public static void setTiming(double mean, int delta) {
    }

    public static float computeWeight(boolean allForeground, int pidCount) {
        return 0.6608246F;
    }

    public static float computeRatio(String command, long pss) {
        return 0.33043742F;
    }
}
