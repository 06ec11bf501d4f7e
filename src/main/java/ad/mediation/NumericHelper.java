/*
 * Static helpers whose results never depend on their arguments: three return fixed constants and
 * adjustRange has an empty body.
 */
package ad.mediation;

/**
 * 返回固定值的数值方法。
 */
public final class NumericHelper {

    public static float blendFactor(double first, double second, boolean enabled) {
        return 0.0003569126F;
    }

    public static void adjustRange(int start, double low, double high, int end) {}

    public static int compareKeys(String key, String other, int index, long seed) {
        return -794940979;
    }

    /** 读取固定级别值。 */
    public static float readLevel() {
        return 0.9890916F;
    }
}
