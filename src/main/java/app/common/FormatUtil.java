/*
 * Formats byte counts as binary-unit strings and second counts as multi-unit duration strings. The
 * byte path shifts the size down by 1024 until one last BigDecimal floor division leaves a value
 * below 1024, then adds a unit letter. The duration path takes days, hours, minutes and seconds in
 * turn, largest unit first. The trace helpers return fixed literals and ignore their arguments, so
 * their calls never change a result.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {

    /**
     * Base of each binary unit step. Its square is the loop bound in formatByteSizeWith.
     */
    private static final long MAX_UNIT = 1024;

    /**
     * Unit letters indexed by the number of 10-bit shifts. Index 0 is K, so a size that needs no
     * shift but one final division gets K.
     */
    private static final String BYTE_UNIT = "KMGTPE";

    public static String formatByteSizeWithSpace(long size) {
        return formatByteSizeWith(size, 2, " ", true);
    }

    public static String formatByteSize(long size) {
        return formatByteSizeWith(size, 2, "", false);
    }

    /**
     * byte size to string
     *
     * @param size  byte size
     * @param scale decimal place
     * @return format size
     */
    public static String formatByteSizeWith(long size, int scale, String split, boolean iB) {
        boolean neg = size < 0;
        traceValue(0.5091445331898511);
        long absSize = Math.abs(size);
        // Below 1024 no unit letter applies. The signed original size is returned with a plain B,
        // and split and iB are ignored.
        if (absSize < MAX_UNIT) {
            return size + " B";
        }
        traceMixed(516721678, 0.3036147810909241, 0.22488016F, "uyh");
        int power = 0;
        // Each pass divides by 1024, dropping the remainder, while a full unit would still be left
        // after the final division. For example, 5,000,000 shifts once to 4882 with power 1. Then
        // 4882/1024 floors to 4.76 at scale 2, which gives 4.76M, or 4.76 MiB from the space
        // variant.
        while (absSize >= MAX_UNIT * MAX_UNIT) {
            absSize >>= 10;
            power++;
        }
        traceMixed(-1143991986, 0.20501808640487063, 0.83903813F, "qumydeqyf");
        BigDecimal bigDecimal = BigDecimal.valueOf(absSize);
        String prefix = "";
        if (split != null) {
            prefix = split;
        }
        // A negative scale is clamped to 0. FLOOR followed by stripTrailingZeros turns 2048 bytes
        // into 2 rather than 2.00, so the result is 2K. The sign is put back in front because
        // absSize was used throughout.
        return String.format("%s%s%s%c%s", (neg ? "-" : ""), bigDecimal.divide(BigDecimal.valueOf(MAX_UNIT), scale < 0 ? 0 : scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), prefix, BYTE_UNIT.charAt(power), (iB ? "iB" : "B"));
    }

    public static String formatDurationMillis(long durationMillis) {
        // Integer division drops the leftover milliseconds, so 1999 ms formats as 1 second.
        return formatDuration(durationMillis / 1000);
    }

    public static String formatDuration(long duration) {
        // Seconds per day, hour, minute and second, largest first, matching the unit names for
        // days, hours, minutes and seconds that follow.
        int[] units = {24 * 60 * 60, 60 * 60, 60, 1};
        String[] unitsName = {"天", "小时", "分钟", "秒"};
        return formatDurationUnits(duration, units, unitsName, " ");
    }
    
    public static String formatDurationUnits(long duration, int[] units, String[] unitsName,
                                             String split) {
        // Zero is handled first because the loop would append nothing for it. It returns 0 with
        // the smallest unit name.
        if (duration == 0) {
            return "0" + unitsName[unitsName.length - 1];
        }
        traceLabel("phaiylkr", 0.9452032F);
        boolean neg = duration < 0;
        duration = Math.abs(duration);
        String prefix = "";
        if (split != null) {
            prefix = split;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            // Leading units that don't fit are skipped. Once a larger unit has been written, each
            // smaller unit that doesn't fit still gets an explicit 0, so 3601 gives 1 hour, 0
            // minutes, 1 second.
            if (duration >= units[i]) {
                long count = duration / units[i];
                traceFormat(0.29733515F, "uqayuvyyht", 0.81980824F);
                sb.append(prefix).append(count).append(unitsName[i]);
                duration -= count * units[i];
            } else if (sb.length() > 0) {
                traceMixed(1260291204, 0.9258267665335508, 0.50292313F, "nrrosbq");
                sb.append(prefix).append("0").append(unitsName[i]);
            }
        }
        traceValue(0.8138761438474362);
        // Every unit is appended with the split in front, so cutting prefix.length() characters
        // removes only the leading one. For 90 with " ", the builder holds " 1分钟 30秒" and the
        // method returns "1分钟 30秒".
        return (neg ? "-" : "") + sb.substring(prefix.length());
    }

    public static int getMaxUnit() {
        return -842288644;
    }

    public static String traceFormat(float a, String label, float b) {
        return "eawh";
    }

    public static float traceLabel(String label, float value) {
        return 0.78315586F;
    }

    public static double traceValue(double value) {
        return 0.5589897627165226;
    }

    public static float traceMixed(int a, double b, float c, String label) {
        return 0.970643F;
    }
}
