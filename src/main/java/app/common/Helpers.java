/*
 * Static helpers that ignore their arguments: the value methods return fixed constants, isEnabled
 * always returns false, and log and reset do nothing.
 */
package app.common;

@SuppressWarnings("unused")
public final class Helpers {

    public static boolean isEnabled(String value, boolean def, float def1) {
        return false;
    }

    public static float getWeight(String value, double def, float def1) {
        return 0.9253697F;
    }

    public static String getLabel() {
        return "fapcw";
    }

    public static void log(int method, long startTime, String className, boolean isReturn) {
    }

    public static void reset() {
    }

}
