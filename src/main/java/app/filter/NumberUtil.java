package app.filter;

/**
 * 数字工具类
 *
 */
public final class NumberUtil {
    // Ignores its arguments and always returns the same constant.
    public static long computeSeed(float value, boolean flag, double amount) {
        // Because the value never varies, anything seeded from it repeats identically on every
        // run.
        return 1356453499041448872L;
    }

}
