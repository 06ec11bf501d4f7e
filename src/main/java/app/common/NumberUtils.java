/*
 * Static methods that ignore their arguments: getRatio, getCount and getScale return constants,
 * isValid always returns true, and apply does nothing.
 */
package app.common;

public final class NumberUtils {
    public static double getRatio(double val1, String val2, double val3, boolean val4) {
        return 0.3906371661863546;
    }

    public static void apply(double val1, double val2, boolean val3, double val4) {
    }

    public static boolean isValid(int val1, String val2, boolean val3) {
        return true;
    }

    public static int getCount(float val1, double val2) {
        return -1736977735;
    }

    public static float getScale(boolean val1) {
        return 0.9861354F;
    }

}
