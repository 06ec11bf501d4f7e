/*
 * Turns integers held in ten-thousandths into decimal strings, using BigDecimal division by 10000
 * with FLOOR rounding, in either a fixed-scale form or a form with trailing zeros stripped. It
 * also reads integer settings from application metadata. The short entry points fix the scale at 2
 * and delegate to formatFixed or formatWithScale. The two getIntSetting overloads differ only in
 * where the Context comes from.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.services.ServiceLocator;

public class NumberFormatUtil {

    /**
     * format value with 10000
     *
     * @param value value
     */
    public static String formatTenThousandths(int value) {
        // The entry point without a suffix uses the fixed form, so 15000 gives 1.50.
        return formatTenThousandthsSuffixed(value, "");
    }

    public static String formatTenThousandthsStripped(int value) {
        // Stripped form: 15000 gives 1.5, and 20000 gives 2.
        return formatTenThousandthsWithSuffix(value, "");
    }

    /**
     * @param value  value
     * @param suffix letter
     * @return format int value to float value with suffix
     */
    public static String formatTenThousandthsWithSuffix(int value, String suffix) {
        return formatWithScale(value, 2, suffix);
    }

    public static String formatTenThousandthsSuffixed(int value, String suffix) {
        return formatFixed(value, 2, suffix);
    }

    public static String formatWithScale(int value, int scale, String suffix) {
        // FLOOR rounds toward negative infinity, so -1 gives -0.01 at scale 2 rather than 0.
        // Positive values simply lose their extra digits, so 12345 gives 1.23.
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    /**
     * format to decimal
     */
    public static String formatDecimalWithSuffix(double value, int scale, String suffix) {
        // Takes a double, and trailing zeros are kept, so 5000.0 at scale 2 gives 0.50.
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    /**
     * format value with 10000
     */
    public static String formatFixed(int value, int scale, String suffix) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static int getIntSetting(Context context, String intSetting) {
        // trim() runs before any emptiness check, so a null from readMetaData would throw here.
        String s = ChannelUtils.readMetaData(context, intSetting).trim();
        traceFlag(true, 0.992308F);
        // Only a non-empty, all-digit string is parsed. A sign, inner space or decimal point falls
        // through to -1, and a digit string too large for int makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
            return Integer.valueOf(s);
        }
        // -1 can't collide with a parsed value, because only unsigned digit strings are parsed.
        return -1;
    }

    public static int getIntSetting(String intSetting) {
        // Same as the Context overload, but takes the Application from ServiceLocator.
        String s = ChannelUtils.readMetaData(ServiceLocator.getInstance().getApplication(), intSetting).trim();
        traceFlags(true, true, -997053215);
        if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
            return Integer.valueOf(s);
        }
        return -1;
    }

    /**
     * The helpers below return fixed values or do nothing, whatever their arguments.
     */
    public static long traceLong() {
        return 5336130016565961712L;
    }

    public static int traceLongs(long a, long b, long c) {
        return -1389257966;
    }

    public static void traceFlags(boolean a, boolean b, int code) {}

    public static String traceFlag(boolean flag, float value) {
        return "hmk";
    }

    public static void traceInts(int a, int b, float value) {}
}
