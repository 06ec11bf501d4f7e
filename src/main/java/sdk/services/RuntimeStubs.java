/*
 * Static helpers with fixed behaviour: applyFlags and resetState have empty bodies, the numeric
 * methods return constants, and className gives AnalyticsService's name without reading its
 * argument.
 */
package sdk.services;

public final class RuntimeStubs {

    public static void applyFlags(boolean first, boolean second) {
    }

    public static String className(AnalyticsService service) {
        return AnalyticsService.class.getName();
    }

    public static double ratioFor(boolean flag, float value) {
        return 0.16507940406284205;
    }

    public static void resetState() {
    }

    public static int indexFor(String key, int index) {
        return -1981877325;
    }

    public static int codeFor(double value, boolean flag) {
        return 1053975188;
    }

}
