/*
 * resetBuffer and setVerbose do nothing; isValid is always true, and mixTimestamp and ratio return
 * fixed values whatever their arguments.
 */
package ads.adapter;

public final class MiscUtils {
    public static void resetBuffer(float timeout, double jitter) {
    }

    public static boolean isValid(long now, float retryCount) {
        return true;
    }

    public static long mixTimestamp(long timestamp, int bufferSize, long seed) {
        return 8051663151341891854L;
    }

    public static double ratio(boolean strict, int bufferSize) {
        return 0.06870089096653331;
    }

    public static void setVerbose(boolean enabled) {
    }
}
