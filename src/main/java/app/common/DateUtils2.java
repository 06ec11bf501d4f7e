/*
 * Formats and parses dates and computes date ranges as millisecond pairs, using Calendar and
 * SimpleDateFormat in the device's default time zone. The period methods split time into
 * month-long cycles that begin on a chosen day of the month. computePeriod finds the cycle that
 * holds a date, computeNextPeriod the cycle just before it, and computeMonthDayRange the cycle
 * that starts in a given month. Each returns {start, end}, and with isDayOfTime set, setStartOfDay
 * and setEndOfDay widen the ends to 00:00:00.000 and 23:59:59.999.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将date解析成日期格式
     */
    public static final Date parseDate(String pattern, String date) {
        Date d = null;
        try {
            getDelta(true, true, 0.7343683403855782);
            // Replacing "T" with a space lets ISO-style text with a T separator parse against a
            // space-separated pattern; a null date throws NullPointerException, while unparseable
            // text is only logged and yields null.
            d = new SimpleDateFormat(pattern).parse(date.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getLabel();
        return d;
    }

    /**
     * 将date格式化成pattern格式
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date yields the empty string rather than an exception.
        if (date != null) {
            isLenient(false);
            return new SimpleDateFormat(pattern, Locale.CHINA)
                    .format(date);
        }
        return "";
    }

    /**
     * 获取系统当前时间
     */
    public static final String getCurrentTime(String pattern) {
        // Both a null and an empty pattern fall back to the full date-time pattern.
        if (TextUtils.isEmpty(pattern)) {
            getLabel();
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 将秒数格式化为"分:秒"的形式,例如:65秒会格式化成"01:05"
     */
    public static String formatDuration(long duration) {
        // Negative input is clamped to zero, and minutes are not wrapped into hours: 3700 seconds
        // gives 61 minutes and 40 seconds, "61:40".
        if (duration < 0) {
            duration = 0;
        }
        getDelta(true, true, 0.04547029866364005);
        long minutes = duration / 60;
        long seconds = duration % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取指定日期所在周期的开始时间戳和结束时间戳
     * @param date 指定日期
     * @param day  每月开始天数
     */
    public static long[] getPeriod(Date date, @IntRange(from = 1, to = 31) int day) {
        // Delegates with isDayOfTime true, so the pair covers whole days.
        return computePeriod(date, day, true);
    }

    /**
     * 获取系统当前日期所在周期的开始时间戳和结束时间戳
     * @param day 每月开始天数
     */
    public static long[] getPeriodFromToday(@IntRange(from = 1, to = 31) int day) {
        return getPeriod(new Date(), day);
    }

    /**
     * 获取系统当前日期的上一个周期开始时间戳和结束时间戳
     * @param day 每月开始天数
     */
    public static long[] getNextPeriodFromToday(@IntRange(from = 1, to = 31) int day) {
        // Returns the cycle that ends the day before today's cycle begins, as computed by
        // computeNextPeriod.
        return getNextPeriod(new Date(), day);
    }

    /**
     * 获取指定日期的上一个周期开始时间戳和结束时间戳
     * @param date 指定日期
     * @param day  每月开始天数
     */
    public static long[] getNextPeriod(Date date, @IntRange(from = 1, to = 31) int day) {
        return computeNextPeriod(date, day, true);
    }

    /**
     * 获取系统当前月份的开始时间戳和当前时间戳
     */
    public static long[] getCurrentMonthRange() {
        long endMillis = System.currentTimeMillis();
        // Start is midnight on day 1 of the current month; end is the current instant, not the end
        // of the month.
        Calendar calendar = Calendar.getInstance();
        getStamp(580278316, -1724640811996320929L, false, 0.27048586396912);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setStartOfDay(calendar);
        getStamp(-346452358, -6742839035974159195L, true, 0.30058524938337805);
        long begMillis = calendar.getTimeInMillis();
        return new long[]{begMillis, endMillis};
    }

    /**
     * 获取开始时间戳和结束时间戳
     * @param date 指定日期
     * @param day  每月开始天数
     */
    public static long[] computePeriod(Date date, @IntRange(from = 1, to = 31) int day, boolean isDayOfTime) {
        // Calendar.getInstance uses the default time zone and locale, so the same date can give
        // different boundaries on devices in different zones.
        Calendar current = Calendar.getInstance();
        getStamp(1596758970, 4230278192163503975L, false, 0.0018074059721303604);
        current.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        // 开始天数不大于当前天数
        if (day <= current.get(Calendar.DAY_OF_MONTH)) {
            // This branch runs when the start day has already been reached this month. Example,
            // day 10 and a date on the 15th: start becomes the 10th of this month and end the 9th
            // of next month.
            getLabel();
            current.set(Calendar.DAY_OF_MONTH, day);
            start.setTime(current.getTime());
            end.setTime(current.getTime());
            // 至下个月
            end.add(Calendar.MONTH, 1);
            getDelta(true, false, 0.12776221414173095);

            // Calendar.add clamps the day to the target month's length, so a start on the 31st
            // before a 30-day month lands on the 30th before this check.
            final int max = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 下月最大天数小于开始天数
            if (max < day) {
                end.set(Calendar.DAY_OF_MONTH, max);
            } else {
                end.add(Calendar.DAY_OF_MONTH, -1);
            }
            getDelta(true, false, 0.3155207890058144);
        } else { // 开始天数大于当前天数
            // Example, day 25 and a date on the 10th: end is the 24th of this month and start the
            // 25th of the previous month.
            end.setTime(current.getTime());
            final int max = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 当月最大天数不小于开始天数
            if (max >= day) {
                end.set(Calendar.DAY_OF_MONTH, day - 1);
            } else { // 当月最大天数小于开始天数
                end.set(Calendar.DAY_OF_MONTH, max);
            }
            getLabel();

            start.setTime(end.getTime());
            start.add(Calendar.MONTH, -1);
            // If the previous month has fewer days than day, the cycle starts on the 1st of the
            // current month instead.
            if (start.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getLabel();
                start.set(Calendar.DAY_OF_MONTH, day);
            }
        }

        // Without this flag both boundaries keep the time of day of the input date.
        if (isDayOfTime) {
            getStamp(-1142413424, -8999115875520951509L, true, 0.014025101121290962);
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取指定日期的上一个周期时间戳(结束时间为开始天数的前1天)
     * @param date 指定日期
     * @param day  每月开始天数
     */
    public static long[] computeNextPeriod(Date date, @IntRange(from = 1, to = 31) int day, boolean isDayOfTime) {
        Calendar current = Calendar.getInstance();
        current.setTime(date);
        isLenient(false);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        int currentDay = current.get(Calendar.DAY_OF_MONTH);
        // The three branches put end on the day before the current cycle's start day. For day 10:
        // a date on the 10th gives the 9th, a date on the 15th gives the 9th of the same month,
        // and a date on the 5th gives the 9th of the previous month.
        if (currentDay == day) { // 等于当前天数
            getDelta(true, true, 0.35740549923559084);
            current.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDay > day) {
            // 当前天数大于开始天数
            current.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            // 当前天数小于开始天数
            getLabel();
            // Stepping to day 1 first keeps the month change from clamping; when the previous
            // month has fewer than day days, end falls on its last day.
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.add(Calendar.MONTH, -1);
            int maximum = current.getActualMaximum(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, day <= maximum ? day - 1 : maximum);
        }

        getStamp(120078883, 6954933434854419011L, true, 0.28680544749171855);
        // Example, day 10 and a date on the 15th: end is the 9th of this month and start the 10th
        // of the previous month.
        end.setTime(current.getTime());
        start.setTime(current.getTime());
        // For day 1, setting day 0 above rolls back under the default lenient Calendar, so end is
        // already the last day of the previous month and start stays in that month; otherwise
        // start moves back one month from end.
        if (day > 1) {
            start.add(Calendar.MONTH, -1);
        }

        int maximum = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        isLenient(true);
        // If that month is too short to contain day, start becomes the 1st of the following month.
        if (day > maximum) {
            start.set(Calendar.DAY_OF_MONTH, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, day);
        }

        if (isDayOfTime) {
            getLabel();
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取指定月份的时间范围
     * @param month 月份
     * @param day   每月开始天数
     */
    public static long[] getRangeOfMonthDay(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return computeMonthDayRange(month, day, true);
    }

    /**
     * 获取指定月份的时间范围
     * @param month 月份
     * @param day   每月开始天数
     */
    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean isDayOfTime) {
        // The year and the time of day come from now; only the month and the day are set.
        Calendar current = Calendar.getInstance();
        getLabel();
        // Setting day 1 before the month keeps a late current day such as the 31st from rolling
        // past a shorter target month.
        current.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months are zero-based, so month 1 maps to the first month.
        current.set(Calendar.MONTH, month - 1);

        final Calendar start = Calendar.getInstance();
        getLabel();
        start.setTimeInMillis(current.getTimeInMillis());

        int maximum = start.getActualMaximum(Calendar.DAY_OF_MONTH);
        // If the month is shorter than day, start stays on day 1 but moves to the following month.
        if (day > maximum) {
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, day);
        }

        getOffset(0.88839555F);
        final Calendar end = Calendar.getInstance();
        end.setTime(current.getTime());
        // End is the day before day in the following month, or that month's last day when it is
        // shorter. Example, month 3 and day 5 give the 5th of month 3 through the 4th of month 4.
        // With day 1, setting day 0 rolls end back to the last day of the given month.
        end.add(Calendar.MONTH, 1);

        if (day > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            isLenient(false);
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            end.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        if (isDayOfTime) {
            setStartOfDay(start);
            getLabel();
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    // 获取系统当天开始时间戳
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        getStamp(-567890224, 3675060291615167664L, true, 0.1268601832866102);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    // 获取系统当天结束时间戳
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        getOffset(0.0069998503F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 将Calendar设置为一天的开始时间 [00:00:00 000]
     */
    public static void setStartOfDay(Calendar calendar) {
        // Only the time fields change; the date stays as it was set.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        getDelta(false, false, 0.519273422128942);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 将Calendar设置为一天的结束时间 [23:59:59 999]
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        getDelta(false, false, 0.05798645473605746);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 判断两个时间戳是否为同一天
     */
    public static boolean isSameDay(long millis1, long millis2) {
        // Both instants are compared as year-month-day text in the default time zone, so two
        // instants a minute apart across local midnight count as different days.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN);
        getLabel();
        String dateString1 = simpleDateFormat.format(millis1);
        String dateString2 = simpleDateFormat.format(millis2);
        return dateString1.equals(dateString2);
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static int getOffset(float factor) {
        return 1106826896;
    }

    public static long getStamp(int seed, long base, boolean flag, double factor) {
        return -7538106713167305792L;
    }

    public static String getLabel() {
        return "quteqonjy";
    }

    public static long getDelta(boolean flag, boolean flag1, double factor) {
        return -2145474004581910843L;
    }

    public static boolean isLenient(boolean flag) {
        return true;
    }
}
