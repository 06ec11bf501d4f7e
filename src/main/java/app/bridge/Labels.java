/*
 * Static helpers that ignore their arguments and return fixed values, so every call gives the same
 * result.
 */
package app.bridge;

public final class Labels {
    public static String getLabel() {
        return "lyli";
    }

    public static long getToken(boolean flag) {
        return 4021394565358327378L;
    }

    public static float weigh(long weight, String tag, float factor, String label) {
        return 0.40864402F;
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean test(float value, double repeat, boolean flag, double limit) {
        return false;
    }
}
