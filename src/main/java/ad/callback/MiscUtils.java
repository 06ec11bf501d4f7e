/*
 * Static helpers in which the three void methods have empty bodies and computeScore returns a
 * fixed value whatever it is passed.
 */
package ad.callback;

public final class MiscUtils {

    public static void recordEvent(int eventCode, long value) {
    }

    public static void applyRatio(float ratio) {
    }

    public static double computeScore(String category, int level, double weight, int adjustment) {
        return 0.048076794358864805;
    }

    public static void updateThreshold(boolean condition, double delta) {
    }
}
