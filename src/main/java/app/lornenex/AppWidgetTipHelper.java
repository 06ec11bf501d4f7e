/*
 * Static helpers that ignore their arguments: adjustPair does nothing, the two boolean checks
 * always return true, and the other two return fixed numbers.
 */
package app.lornenex;

public class AppWidgetTipHelper {

    public static void adjustPair(float v1, float v2) {

    }

    public static boolean checkThreshold(boolean flag, double reference, float threshold) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double ratioOf(String paramA, String paramB) {
        return 0.09884888711050521;
    }

    public static float fixedFloat() {
        return 0.85671836F;
    }

}
