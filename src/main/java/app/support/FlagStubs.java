/*
 * Holds static helpers that ignore every argument. isValid always returns false, and ratioOf and
 * sumCode each return one fixed number, so every call gives the same result.
 */
package app.support;

public final class FlagStubs {
    public static boolean isValid(int code, double weight, float scale) {
        return false;
    }

    public static double ratioOf(long count, long total, float scale, long base) {
        return 0.6827603127255966;
    }

    public static int sumCode(int code, boolean baseEnergy, double weight, long total) {
        return -335811835;
    }

}
