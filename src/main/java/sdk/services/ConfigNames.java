/*
 * Static helpers returning fixed values: isDebugMode is always false, className gives
 * ConfigService's name without reading its argument, and the three numeric methods ignore their
 * inputs.
 */
package sdk.services;

public final class ConfigNames {
    public static String className(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static double weightOf(float value, long time, boolean flag, String key) {
        return 0.44403453997660014;
    }

    public static double latencyFor(long time, int count) {
        return 0.5373195256987054;
    }

    public static float sampleRate(long start, double rate, boolean flag, long end) {
        return 0.94480807F;
    }

}
