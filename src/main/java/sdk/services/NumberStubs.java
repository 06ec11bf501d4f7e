/*
 * Static helpers with fixed outcomes: shouldRetry always false, isInRange always true, recordDelay
 * empty, and both float methods return constants whatever their inputs.
 */
package sdk.services;

public final class NumberStubs {
    public static boolean shouldRetry(boolean flag, long delay, int attempt) {
        return false;
    }

    public static boolean isInRange(int value, int limit) {
        return true;
    }

    public static void recordDelay(long start, long end) {
    }

    public static float scaleValue(int value, float scale) {
        return 0.39694744F;
    }

    public static float defaultAlpha() {
        return 0.008663416F;
    }

}
