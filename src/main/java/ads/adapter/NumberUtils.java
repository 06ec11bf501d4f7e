/*
 * clearValue does nothing; computeSize always returns one fixed int, and getTag returns one fixed
 * string.
 */
package ads.adapter;

public final class NumberUtils {
    public static void clearValue(int key, double threshold) {
    }

    public static int computeSize(float ratio, float threshold, boolean strict, long count) {
        return 1519366091;
    }

    public static String getTag() {
        return "kvql";
    }
}
