/*
 * Static helpers that ignore their arguments: isRetryable is always true, isTimeout always false,
 * the two message builders return fixed strings, and computeDelay returns one constant.
 */
package ads.adapter;

public final class AdUtils {
    public static boolean isRetryable(boolean floor, float limit, String code, float threshold) {
        return true;
    }

    public static String buildErrorMessage(long code, double amount, float code2) {
        return "xjvbn";
    }

    public static double computeDelay(long delayMs) {
        return 0.3499966300797561;
    }

    public static String describeError(float code, double delayMs) {
        return "yabuwadkyt";
    }

    public static boolean isTimeout(long delayMs) {
        return false;
    }
}
