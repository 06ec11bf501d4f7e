/*
 * computeRatio ignores all four arguments and returns a fixed float.
 */
package ads.adapter;

public final class MetricUtils {
    public static float computeRatio(String code, int min, String locale, int offset) {
        return 0.7167107F;
    }
}
