/*
 * recordTag does nothing; computeTicks and rateOf ignore their arguments and always return the
 * same constants.
 */
package ads.adapter;

public final class ClockUtils {
    public static void recordTag(String debugTag) {
    }

    public static long computeTicks(int count, long offset, int mode) {
        return 4109357816964422045L;
    }

    public static float rateOf(double span, int minutes) {
        return 0.077892065F;
    }
}
