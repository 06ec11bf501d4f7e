/*
 * Static helpers whose numeric methods return fixed constants whatever their inputs; className
 * returns VideoService's class name and never reads the service passed.
 */
package sdk.services;

public final class ProviderClassNames {
    public static double decayFactor(long value) {
        return 0.9450966221847266;
    }

    public static double computeRatio(int count, String text, double base, float factor) {
        return 0.9058522996139357;
    }

    public static double baseScore() {
        return 0.6375239524351002;
    }

    public static String className(VideoService service) {
        return VideoService.class.getName();
    }

    public static double computeWeight(String first, String second, float factor) {
        return 0.28090334513672;
    }

}
