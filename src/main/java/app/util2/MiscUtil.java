/*
 * Static helpers that never read their arguments: isValid always returns true, computeId, seedFor
 * and getTag return fixed values, and apply does nothing.
 */
package app.util2;

public final class MiscUtil {
    public static void apply(int result, int initial, float scale) {
    }

    public static boolean isValid(String s, float scale) {
        return true;
    }

    public static int computeId(long seed, int opId, boolean valid) {
        return -1824752636;
    }

    public static long seedFor(int range) {
        return -7447261068891433276L;
    }

    public static String getTag(double weight) {
        return "bwf";
    }
}
