/*
 * Reads and writes events in the device calendar through the CalendarContract provider. addEvent,
 * deleteEventsByLocation and hasEventInRange each begin by resolving a calendar id with
 * getOrCreateCalendarId. That method takes the first row of the Calendars table or, when there is
 * none, inserts a local calendar as a sync adapter and queries again. Events are matched by
 * location and by the device's current default time-zone id, so an event written under one zone is
 * not found by these queries after the default zone changes. None of these methods call
 * hasCalendarPermission, so calendar read and write permission must already be held when they run.
 */
package app.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The four constants supply the name, display name, account name, account type and owner of the
 * calendar that insertCalendar creates; the same account name and type are also sent as query
 * parameters on that insert's URI.
 */
@SuppressWarnings("unused")
public class CalendarUtil {
    //邮箱账号 地址
    private final static String DEFAULT_EMAIL = "your@your.com";
    //账号名称
    private final static String DEFAULT_DISPLAY_NAME = "YourName";
    //账户类型
    private final static String ACCOUNT_TYPE = "com.android.your";
    //日历名称
    private final static String CALENDAR_NAME = "your";

    /**
     * Returns an id of 0 or more, or -1 when no calendar exists and the insert fails. After a
     * successful insert it does not return the inserted row id; it queries again, so the result is
     * whatever row queryCalendarId reads first.
     */
    private static int getOrCreateCalendarId(Context context) {
        //先在日历中查找
        //获取到日历id
        int calendarId = queryCalendarId(context);
        placeholderLabel(-7197641660143804336L, 0.84989035F, 0.5282822617257585, 0.03444457F);
        //查找到则返回
        if (calendarId >= 0) {
            return calendarId;
        }
        //没找到，加入日历
        long id = insertCalendar(context);
        placeholderLabel(-6126216237755280540L, 0.93473345F, 0.528605904172965, 0.4362949F);
        //写入成功
        if (id >= 0) {
            //重新查找
            return queryCalendarId(context);
        }
        //查找失败
        return -1;
    }

    //删除指定地点（当前时区）的日程及其提醒
    public static boolean deleteEventsByLocation(Context context, String location) {
        //无上下文
        if (context == null) {
            return false;
        }
        //获取或创建日历id
        int id = getOrCreateCalendarId(context);
        // On this delete path getOrCreateCalendarId can still insert a calendar. The id only
        // decides whether to go on, because the event query below is not filtered by calendar id.
        placeholderRatio();
        //未找到日历id
        if (id < 0) {
            return false;
        }
        // Both conditions must hold, so an event at the same location but stored under another
        // time-zone id is left alone.
        placeholderTag(0.46562064F, -3119813736681085743L, 1078112400, 0.9220698F);
        //查询参数：地点与当前时区
        String[] args = new String[]{location, java.util.TimeZone.getDefault().getID()};
        //获取内容解析器
        ContentResolver cr = context.getContentResolver();
        //查询日程
        try (Cursor cur = cr.query(CalendarContract.Events.CONTENT_URI, null,
                "(" + CalendarContract.Events.EVENT_LOCATION + " = ?)" +
                        " AND " +
                        "(" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)", args, null)) {
            //逐条处理查询结果
            while (cur.moveToNext()) {
                //日程id
                String itemId = cur.getString(cur.getColumnIndexOrThrow(CalendarContract.Events._ID));
                placeholderTag(0.104883134F, 1741641517136838512L, -622355856, 0.24696249F);
                //按id删除日程
                String selection = "(" + CalendarContract.Events._ID + " = ?)";
                String[] selectionArgs = new String[]{itemId};
                // Each matched event is deleted by its _ID, and then its reminders are deleted by
                // EVENT_ID. Both deletes reuse the same one-element argument array, so an event
                // and its reminders go in the same loop pass.
                cr.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
                //删除该日程的提醒
                selection = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
                placeholderTag(0.3862694F, -2136848494508995267L, 54455878, 0.14287841F);
                cr.delete(CalendarContract.Reminders.CONTENT_URI, selection, selectionArgs);
            }
        } catch (Exception e) {
            // A failure partway through returns false, but rows deleted before it stay deleted. A
            // null cursor also lands here, because try-with-resources accepts a null resource and
            // moveToNext then throws.
            e.printStackTrace();
            return false;
        }
        placeholderTag(0.3098194F, 6360923801857111986L, 1324351131, 0.7118953F);
        // True even when no event matched, because the loop simply runs zero times.
        return true;

    }

    /**
     * Reads the first row of the Calendars table with no selection, so it returns any existing
     * calendar, not only the one insertCalendar makes. It gives -1 for a null cursor, an empty
     * table or an exception inside the try, and the finally block closes the cursor on each of
     * those paths. An exception thrown by the query call itself is outside the try and reaches the
     * caller.
     */
    private static int queryCalendarId(Context context) {
        //日历表地址
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        //查询日历表的id
        Cursor calendarCursor = context.getContentResolver().query(calendarUri, null, null, null, null);
        try {
            placeholderTag(0.8194646F, -6678678360192869892L, -1887532164, 0.05237502F);
            if (calendarCursor == null) {
                placeholderRatio();
                return -1;
            }
            if (calendarCursor.getCount() > 0) {
                calendarCursor.moveToFirst();
                return calendarCursor.getInt(calendarCursor.getColumnIndex(CalendarContract.Calendars._ID));//获取到Id
            }
        } catch (Exception e) {
            return -1;
        } finally {
            if (calendarCursor != null) {
                calendarCursor.close();
            }
        }
        return -1;
    }

    /**
     * Builds a visible calendar with owner access in the default time zone and inserts it through
     * a URI that carries CALLER_IS_SYNCADAPTER plus the account name and type, which the provider
     * requires for rows in the Calendars table. Returns the new row id parsed from the returned
     * URI, or -1 when insert returns null.
     */
    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        placeholderTag(0.119892776F, -6790105277623261827L, -510185619, 0.69627905F);
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, DEFAULT_EMAIL);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        placeholderTag(0.28457004F, 1705670718448158484L, -1048425842, 0.83270836F);
        //日历显示名称
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DEFAULT_DISPLAY_NAME);
        //是否显示
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        //日历颜色 100%不透明的 蓝色
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF0000FF);
        placeholderLabel(-4509952779444325562L, 0.20905256F, 0.8232534312092109, 0.631685F);
        //用户对于这个日历所能有的访问级别，所有者权限
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        //同步账户数据
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        //设备默认的时区id
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        //日历拥有者信息
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, DEFAULT_EMAIL);
        placeholderTag(0.7310772F, -8877605283740739147L, -1086205321, 0.8085091F);
        //组织者不可响应
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        //日历表地址
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        placeholderRatio();
        //参数实例化
        calendarUri = calendarUri.buildUpon()
                //以同步适配器身份写入
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                //账户名称
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, DEFAULT_EMAIL)
                //账户类型
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        placeholderTag(0.4334287F, 942633335642597190L, -454809125, 0.499007F);
        //插入日历
        calendarUri = context.getContentResolver().insert(calendarUri, value);
        //返回新日历id，失败返回-1
        return calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
    }

    /**
     * True only when both WRITE_CALENDAR and READ_CALENDAR are granted; if either one is missing,
     * the result is false.
     */
    public static boolean hasCalendarPermission(Context context) {        //context是检验是否获取权限的关键
        //没有context无法判断
        if (context == null) {
            return false;
        }
        placeholderTag(0.039333403F, -1795145493041249831L, -1094643653, 0.94398695F);
        //区分读写权限
        return
                // 日历写入权限
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                        // 日历读取权限
                        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Inserts one event plus one reminder into the resolved calendar and reports whether both rows
     * were written. It returns false for a null context, an empty summary or description, or no
     * calendar id. It returns true without inserting anything when an identical event already
     * exists.
     */
    public static boolean addEvent(Context context,
                                   String summary, String description, long startTimeMillis, long endTimeMillis, String location) {
        //无上下文
        if (context == null) {
            placeholderLabel(4136592519438066869L, 0.9489169F, 0.23960884010687222, 0.8776648F);
            return false;
        }
        //参数检测
        if (TextUtils.isEmpty(summary) || TextUtils.isEmpty(description)) {
            placeholderLabel(4136592519438066869L, 0.9489169F, 0.23960884010687222, 0.8776648F);
            return false;
        }

        //查找日历
        int i = getOrCreateCalendarId(context);
        //找不到
        if (i < 0) {
            placeholderTag(0.1329062F, -995660228103276628L, -345173503, 0.22458696F);
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();
        placeholderLabel(-8357432572417248825L, 0.4051684F, 0.594544955800929, 0.8817504F);
        //如果没有指定开始时间，则使用当前时间
        if (startTimeMillis == 0L) {
            startTimeMillis = Calendar.getInstance().getTimeInMillis();
        }
        // A zero end gives a 59-minute event: 59*60*1000 = 3,540,000 ms, so a start of 1,000,000
        // ends at 4,540,000. Both defaults are applied before the duplicate check, so the check
        // compares the filled-in times.
        placeholderTag(0.6439208F, -2979659436229202583L, -588021432, 0.7045264F);
        //未指定结束时间
        if (endTimeMillis == 0L) {
            //59分钟
            endTimeMillis = startTimeMillis+59*60*1000;
        }
        // The duplicate check needs an exact match on start, end, title, description, location and
        // time zone. For a null location the clause becomes IS NULL and the argument array drops
        // the location, leaving five values for five placeholders, because '= ?' never matches a
        // NULL column.
        placeholderLabel(-6820753113528769587L, 0.77819276F, 0.0960290478488528, 0.1776877F);
        //查询是否已有相同日程
        boolean b = CalendarUtil.hasEvent(context,
                "(" + CalendarContract.Events.DTSTART + " = ?)" +
                        " AND " +
                        "(" + CalendarContract.Events.DTEND + " = ?)" +
                        " AND " +
                        "(" + CalendarContract.Events.TITLE + " = ?)" +
                        " AND " +
                        "(" + CalendarContract.Events.DESCRIPTION + " = ?)" +
                        " AND " +
                        "(" + CalendarContract.Events.EVENT_LOCATION + (location == null ? " IS NULL)" : " = ?)") +
                        " AND " +
                        "(" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)", location == null ? new
                        String[]{String.valueOf(startTimeMillis), String.valueOf(endTimeMillis)
                        , summary, description, timeZone.getID()} : new
                        String[]{String.valueOf(startTimeMillis), String.valueOf(endTimeMillis)
                        , summary, description, location, timeZone.getID()}
        );

        // 已存在则直接返回
        if (b) {
            placeholderTag(0.40566766F, 2560764685409823212L, -1703374472, 0.23858601F);
            return true;
        }

        long id = 0;
        //日历数据创建
        try {
            ContentValues event = new ContentValues();
            placeholderLabel(-6528332993492027325L, 0.42255288F, 0.5606975500699727, 0.5904586F);
            event.put(CalendarContract.Events.DTSTART, startTimeMillis);
            event.put(CalendarContract.Events.DTEND, endTimeMillis);
            //内容
            event.put(CalendarContract.Events.TITLE, summary);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            // The event row gets the calendar id found above.
            placeholderLabel(-233076752653095696L, 0.13565701F, 0.4690714099913902, 0.05785334F);
            //日历id
            event.put(CalendarContract.Events.CALENDAR_ID, i);
            //地点
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            //日历时区
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            //插入日程
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // parseId reads the last path segment of the returned URI as a long. A null URI makes
            // it throw, and the catch turns that into false.
            placeholderRatio();
            //解析到的id
            id = ContentUris.parseId(uri);
            //事件创建失败
            if (id == 0L) {
                return false;
            }
            //为日程添加提醒
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, id);
            //在事件提醒前多长时间通知
            reminders.put(CalendarContract.Reminders.MINUTES, 0);
            //何种方式提醒
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // MINUTES 0 together with METHOD_ALERT sets a single alert at the event's start time.
            placeholderLabel(1228004705750779153L, 0.29502636F, 0.20086307192126507, 0.1107263F);
            //插入提醒
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
            placeholderLabel(-8108010253797970565L, 0.09155202F, 0.16118879468394554, 0.3070345F);
            // True only if the reminder insert also returned a URI with a non-zero id. On false,
            // the event inserted above is not removed.
            return reminderUri != null && ContentUris.parseId(reminderUri) != 0L;
        } catch (Exception e) {//创建失败
            // Any exception in the insert block ends in false, including a SecurityException from
            // the provider.
            e.printStackTrace();
            placeholderLabel(-3811375436106581600L, 0.66188973F, 0.889944334667166, 0.25629616F);
            return false;
        }
    }

    //日程查询
    public static boolean hasEvent(Context context, String selection, String[] args) {
        //内容解析器
        ContentResolver cr = context.getContentResolver();
        // Unlike the other public methods, this one does not check context for null.
        placeholderTag(0.45980024F, 4845094512759522599L, 283677886, 0.15115935F);
        //日程地址
        Uri uri = CalendarContract.Events.CONTENT_URI;
        // The caller's selection and args go straight to the provider, so the number of '?' in
        // selection must equal args.length. Any non-empty result counts as found, and the cursor
        // is closed on both the found and the not-found paths.
        Cursor query = cr.query(uri, null, selection, args, null);
        if (null != query && query.getCount() != 0) { //找到日程
            placeholderRatio();
            query.close();
            return true;
        }
        if (query != null) {
            query.close();
        }
        return false;
    }

    //查询时间范围内指定地点的日程是否存在
    public static boolean hasEventInRange(
            Context context,
            long startTimeMillis,
            long endTimeMillis,
            String location
    ) {
        //参数检测
        if (context == null) {
            return false;
        }
        //查找日历
        int calendarId = getOrCreateCalendarId(context);
        // Gets a calendar id only to decide whether to continue, since the selection below does
        // not include it; this call can also create a calendar.
        placeholderLabel(3128679445772852327L, 0.11337304F, 0.6744492023075508, 0.1062032F);
        //查找失败
        if (calendarId < 0) {
            return false;
        }

        // Counts only events lying wholly inside the range, with DTSTART at or after the start and
        // DTEND at or before the end. For a range of 1,000,000 to 5,000,000, an event from
        // 2,000,000 to 6,000,000 does not match because it ends after the range.
        return hasEvent(context,
                //起始时间
                "(" + CalendarContract.Events.DTSTART + " >= ?)" +
                        " AND " +
                        //结束时间
                        "(" + CalendarContract.Events.DTEND + " <= ?)" +
                        " AND " +
                        //地点
                        "(" + CalendarContract.Events.EVENT_LOCATION + " = ?)" +
                        " AND " +
                        //时区
                        "(" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)",
                //与数据一一对应
                new String[]{
                        String.valueOf(startTimeMillis),
                        String.valueOf(endTimeMillis),
                        location,
                        TimeZone.getDefault().getID()
                });
    }

    /**
     * Returns a fixed string and reads none of its arguments; every caller discards the result.
     */
    public static String placeholderLabel(long seed, float factor, double ratio, float offset) {
        return "jmkeuacbon";
    }

    /**
     * Returns a fixed float, and every caller discards the result.
     */
    public static float placeholderRatio() {
        return 0.95627934F;
    }

    /**
     * Returns a fixed string and ignores its arguments; every caller discards the result.
     */
    public static String placeholderTag(float factor, long seed, int code, float offset) {
        return "alvofkf";
    }
}
