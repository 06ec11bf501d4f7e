/*
 * Fixed-result helpers: warmUp does nothing, isSupported is always true, isLowMemory is always
 * false, and getBootId and batteryLevel return constant values.
 */
package ads.adapter;

public final class SystemUtils {
    public static void warmUp(float timeout, float multiplier, double jitter, boolean verbose) {
    }

    public static boolean isSupported(float factor) {
        return true;
    }

    public static long getBootId() {
        return 3712474071532602106L;
    }

    public static boolean isLowMemory() {
        return false;
    }

    public static double batteryLevel() {
        return 0.8107550474698495;
    }
}
