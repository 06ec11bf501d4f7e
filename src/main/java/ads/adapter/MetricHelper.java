/*
 * recordValue does nothing; computeMetric always returns one fixed float.
 */
package ads.adapter;

public final class MetricHelper {
    public static void recordValue(double volume) {
    }

    public static float computeMetric(boolean strict, String label, long finalRatio, double weight) {
        return 0.3657695F;
    }
}
