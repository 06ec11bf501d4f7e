/*
 * Static helpers that ignore any input: weightOf, describe and wrapText return fixed values, with
 * wrapText discarding src, and flush and trace do nothing.
 */
package app.util2;

public final class ResourceUtil {
    public static float weightOf() {
        return 0.7665283F;
    }
    public static void flush(long id, boolean flag) {
    }
    public static String describe() {
        return "krcwe";
    }

    public static void trace(double tolerance, boolean toggle, int seed, int repeat) {
    }

    public static String wrapText(String src) {
        return "qevimxxrx";
    }
}
