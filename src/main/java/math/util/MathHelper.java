/*
 * Static scoring helpers that ignore their arguments and return fixed constants.
 */
package math.util;

public final class MathHelper {
    public static double computeScore(float a, int b, long c) { return 0.3695329519448697; }
    public static double scoreOf(String key) { return 0.6987262377480103; }
}
