/*
 * Static helpers that ignore their arguments: logValue does nothing and isWithinRange returns true
 * for any pair.
 */
package cache.room;

public final class CacheUtils {

    public static void logValue(long value, float factor, double offset) {
    }

    public static boolean isWithinRange(double a, double b) {
        return true;
    }
}
