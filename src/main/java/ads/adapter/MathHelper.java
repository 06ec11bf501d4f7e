/*
 * Constant-returning helpers: computeSeed gives one long, scaleValue one float, and blendWeight
 * one double; no argument changes the result.
 */
package ads.adapter;

public final class MathHelper {
    public static long computeSeed(boolean skipOk, boolean logEnabled, boolean forceDelta, boolean minimal) {
        return -114556332431861561L;
    }

    public static float scaleValue(float limit, int base) {
        return 0.91806555F;
    }

    public static double blendWeight(boolean minimal, boolean skipCache, double shift) {
        return 0.05340271359594517;
    }
}
