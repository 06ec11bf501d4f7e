/*
 * Stateless static helpers: each returns the same constant whatever its argument, and onEvent does
 * nothing.
 */
package app.lifecycle;

public final class StubHelper {
    public static double defaultRatio() { return 0.6238710865166532; }
    public static long hashOf(int code) { return 5890457755082667578L; }
    public static boolean isEnabledFor(String tag) { return false; }
    public static void onEvent(int event) {}
    public static double weightForFlag(boolean bit) { return 0.9644586605118086; }
}
