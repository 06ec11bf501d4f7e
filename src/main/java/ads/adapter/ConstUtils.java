/*
 * getDefaultRatio always returns the same fixed double constant.
 */
package ads.adapter;

public final class ConstUtils {
    public static double getDefaultRatio() {
        return 0.9070751595817518;
    }
}
