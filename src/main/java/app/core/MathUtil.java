/*
 * Static helpers that ignore their arguments: isAllowed always returns true, ratio and deadlineFor
 * return fixed numbers, and clearState and dispatch do nothing.
 */
package app.core;

public final class MathUtil {
    public static boolean isAllowed(boolean enabled, double weight, double ratio, int limit) {
        return true;
    }

    public static float ratio() {
        return 0.18954861F;
    }

    public static long deadlineFor(long cursor, float ratio) {
        return -1924367245151035751L;
    }

    public static void clearState() {
    }

    public static void dispatch(int level, String key, float ratio) {
    }
}
