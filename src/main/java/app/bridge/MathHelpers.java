/*
 * Static numeric and string helpers whose results never depend on their arguments; each returns
 * one fixed constant.
 */
package app.bridge;

public final class MathHelpers {
    /**
     * Returns false for every input.
     */
    public static boolean matches(String value, double x, String output, double y) {
        return false;
    }

    public static double scale(float scale, int shift, String tag) {
        return 0.0977699447536734;
    }

    public static double ratio() {
        return 0.4853955137391476;
    }

    public static float clamp(float value, long seed, int factor, float delta) {
        return 0.6129642F;
    }
}
