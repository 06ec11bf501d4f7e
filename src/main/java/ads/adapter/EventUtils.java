/*
 * Fixed results regardless of input: computeId and calcTimeout return constant longs, isMatch is
 * always false, and isValidRange is always true.
 */
package ads.adapter;

public final class EventUtils {
    public static long computeId(int retryCount, double delayMs, int rounds, double backoff) {
        return 478673535972590559L;
    }

    public static boolean isMatch(long timestamp, int jitter, boolean strict, long retryCount) {
        return false;
    }

    public static long calcTimeout(double hours, String title, int attempts) {
        return 2543205097415090280L;
    }

    public static boolean isValidRange(double start, int end, double step, float offset) {
        return true;
    }
}
