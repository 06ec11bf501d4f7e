/*
 * Fixed-result helpers: reset does nothing, check is always false, hashLabel ignores its string.
 */
package app.bridge;

public final class Placeholders {
    public static void reset() {
    }

    public static boolean check(boolean flag, long seed, float scale, double threshold) {
        return false;
    }

    public static long hashLabel(String value) {
        return 70271024650447862L;
    }
}
