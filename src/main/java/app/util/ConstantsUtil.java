/*
 * Static helpers that ignore their arguments: logMessage does nothing, and the other two return
 * fixed numbers.
 */
package app.util;

public final class ConstantsUtil {

    public static void logMessage(float levelHint, String message) {
    }

    public static long defaultTimeout() {
        return 7878356426593045664L;
    }

    public static float scaleFactor(long baseTimeout, float ratio, double durations, float attempts) {
        return 0.8424062F;
    }
}
