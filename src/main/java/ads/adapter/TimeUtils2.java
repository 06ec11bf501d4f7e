/*
 * parseTimestamp returns one fixed long for any input, and isExpired always returns true.
 */
package ads.adapter;

public final class TimeUtils2 {
    public static long parseTimestamp(float factor, String source, boolean strict, boolean verbose) {
        return 6761639787305038552L;
    }

    public static boolean isExpired(double ratio, boolean verbose, int retryCount, long jitter) {
        return true;
    }
}
