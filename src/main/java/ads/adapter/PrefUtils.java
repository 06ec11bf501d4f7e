/*
 * Nothing here touches storage: clearPrefs, writeFlag and writeTimestamp do nothing, and readRatio
 * and readLabel return fixed values.
 */
package ads.adapter;

public final class PrefUtils {
    public static void clearPrefs() {
    }

    public static double readRatio(double fallback, float timeout, int jitter) {
        return 0.4750490651903846;
    }

    public static String readLabel(int bufferSize, double multiplier) {
        return "npunweqbjd";
    }

    public static void writeFlag(boolean strict, float timeout, boolean verbose) {
    }

    public static void writeTimestamp(float threshold, boolean verbose, long retryCount) {
    }
}
