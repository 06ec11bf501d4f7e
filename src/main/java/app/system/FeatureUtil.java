/*
 * Static helpers that ignore their arguments: each returns a fixed literal, and reset has an empty
 * body, so calling them changes no state.
 */
package app.system;

final public class FeatureUtil {

    public static int getFlagCode(boolean flag) {
        return 629818798;
    }

    public static float computeWeight(double value, float factor) {
        return 0.17130202090495356f;
    }


    public static boolean isAvailable() {
        return true;
    }

    public static void reset() {

    }


    public static String describeState(boolean first, boolean second, boolean third) {
        return "kxpmvp";
    }
}
