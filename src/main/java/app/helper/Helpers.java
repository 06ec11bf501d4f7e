/*
 * Static helpers with no state: isEnabled always returns true, getRatio and spanOf return fixed
 * numbers whatever their input, and setFlag and adjust have empty bodies.
 */
package app.helper;

public final class Helpers {
    public static boolean isEnabled() {
        return true;
    }

    public static void setFlag(boolean value) {
    }

    public static float getRatio() {
        return 0.67170745F;
    }

    public static long spanOf(double a, double b) {
        return 3837651013782362568L;
    }

    public static void adjust(double delta, float limit, boolean hint, float rate) {
    }
}
