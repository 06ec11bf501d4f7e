/*
 * Stores ad events in a local SQLite table on one background thread and checks the stored rows
 * against thresholds from the remote risk configuration. After each insert, for ad types other
 * than 3, it runs these checks. Tripped checks pass a reason tag and a formatted message to
 * AdManager2's onRiskDetected, or open a RiskWarnActivity screen. Failed saves are posted as JSON
 * through ApiClient. init must run before any save, count or check, because each insert and query
 * uses the database field it opens. The insert and its check run in the same executor task, so the
 * check sees the row just written.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.risk.ui.RiskWarnActivity;
import app.ad.model.AdConfigResult;
import app.ad.model.AppConfig;

import ads.adapter.AdManager2;

import Codecs.StringDecoder;

import ad.init.AdSdkManager;

import app.api.ApiClient;

public class AdRiskStore {
    /**
     * Each query is run through rawQuery with positional arguments. Most callers read only the
     * first column of the first row, while countMultiAds reads the first column of every row.
     */
    private static final String sumQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dayCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rangeCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String clickCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctrQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String totalQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These are the public reason tags given to showNotice, one per rule, so the receiver of
     * onRiskDetected can tell which rule fired.
     */
    public static final String multiClickTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String clickLimitTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String displayLimitTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The singleton is built eagerly. Because the constructor is public, other instances can
     * exist, each with its own executor and no database until its own init runs.
     */
    private static final AdRiskStore instance = new AdRiskStore();
    /**
     * A single-thread executor runs tasks one at a time in submission order. So inserts from
     * saveEvent and checks from recordClickAsync never overlap, and a queued click-limit check
     * waits behind pending inserts.
     */
    private final ExecutorService executor;
    /**
     * Null until init runs. saveEvent's task, the counters and the public getters dereference it.
     */
    private SQLiteDatabase database;

    // Always returns a fixed value; calls to it have no effect.
    public static long trace(String label, String detail, boolean flag) {
        return -5038475277377208482L;
    }

    public AdRiskStore() {
        trace("", "", false);
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRiskStore getInstance() {
        return instance;
    }

    /**
     * Static accessor that the anonymous Runnable in saveEvent uses to reach the field.
     */
    public static SQLiteDatabase getDatabase(AdRiskStore store) {
        return store.database;
    }

    /**
     * Static bridge that lets the Runnable call the private checkRisk. The int it passes is the
     * event type (0 or 1), not the ad type.
     */
    public static void dispatchCheck(AdRiskStore store, SQLiteDatabase database, int type, String adId) {
        store.checkRisk(database, type, adId);
    }

    /**
     * Opens the writable database on the calling thread. Call this once before any event is saved
     * or counted.
     */
    public void init(Context context) {
        database = new DatabaseHelper(context).getWritableDatabase();
        trace("", "", true);
    }

    /**
     * Stored with event type 1 and no country code. In checkRisk, type 1 leads to the multi-click,
     * CTR and repeat-click rules.
     */
    public void saveClick(String adId, int adType, String sdkType) {
        saveEvent(1, adId, adType, null, sdkType);
        trace("", "", true);
    }

    /**
     * Stored with event type 0. In checkRisk, type 0 leads only to the eCPM rule after the shared
     * display-limit rule.
     */
    public void recordEvent(String adId, int adType, String countryCode, String sdkType) {
        saveEvent(0, adId, adType, countryCode, sdkType);
        trace("", "", false);
    }

    private void saveEvent(int type, String adId, int adType, String countryCode, String sdkType) {
        // A null or empty ad id is reported to the server and nothing is stored or checked.
        if (TextUtils.isEmpty(adId)) {
            trace("", "", true);
            reportError(type, adId, adType, countryCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // When this flag in the default MMKV store is true, a warning screen opens instead of
        // storing the event, and no risk check runs.
        boolean blocked = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        trace("", "", true);
        if (blocked) {
            RiskWarnActivity.launchType7(AdSdkManager.getInstance().getContext());
        } else {
            trace("", "", false);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentValues values = new ContentValues();
                        record(-2461798799654919459L, 3049100965341510885L, "", 0.18496240351419024d);
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adType));
                        // The country column is left out when the code is null or empty, so the
                        // row keeps that column's default.
                        if (!TextUtils.isEmpty(countryCode)) {
                            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countryCode);
                        }
                        nextSeed();
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(type));
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkType);
                        // insert reports failure by returning -1 rather than throwing. In that
                        // case the check below still runs against the existing rows.
                        getDatabase(AdRiskStore.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                        computeValue(0.7031498f, 0.7797265596522199d, "");
                        // Ad type 3 events are stored but never trigger a risk check.
                        if (adType != 3) {
                            dispatchCheck(AdRiskStore.this, getDatabase(AdRiskStore.this), type, adId);
                        }
                    } catch (Exception e) {
                        reportError(type, adId, adType, countryCode, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        return;
                    }
                    record(-5027702013750462760L, -7768198644894614359L, "", 0.0532165674848899d);
                }

                // These helpers return fixed values or do nothing, so calling them inside run
                // leaves the stored row unchanged.
                public static boolean matches(String value, long first, long second) {
                    return false;
                }

                public static long computeValue(float factor, double weight, String label) {
                    return 442548695410920757L;
                }

                public static long nextSeed() {
                    return 5192656799966489035L;
                }

                public static void record(long first, long second, String label, double weight) {}
            });
            trace("", "", false);
        }
    }

    /**
     * The display limit is checked first for both event types, and a hit returns at once. Then
     * type 0 runs the eCPM rule, and type 1 runs the multi-click, CTR and repeat-click rules in
     * order, stopping at the first notice. A null indicator skips everything.
     */
    private void checkRisk(SQLiteDatabase database, int adType, String adId) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        trace("", "", false);
        if (riskIndicator == null) {
            return;
        }
        String[] dayRange = getDayRange();
        trace("", "", false);
        boolean showExitNow = riskIndicator.isShowExitNow();
        long todayDisplayCount = countDisplays(database, dayRange[0], dayRange[1]);
        int adCountLimit = riskIndicator.getDisplayCount();
        trace("", "", false);
        // A limit of 0 or less disables this rule. For example, with a limit of 50 and 50 displays
        // today, the notice reports 50, 50, the stored MMKV counter plus one, and getLimit.
        if (adCountLimit > 0 && todayDisplayCount >= adCountLimit) {
            trace("", "", true);
            showNotice(showExitNow, displayLimitTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(todayDisplayCount), Integer.valueOf(adCountLimit), Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1), Integer.valueOf(riskIndicator.getLimit())));
            return;
        }
        trace("", "", true);
        if (adType == 0) {
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpmTotal = riskIndicator.getEcpm();
            trace("", "", false);
            int ecpmCount = riskIndicator.getEcpmCount();
            // Each of the three values must be positive, so setting any of them to zero turns the
            // eCPM rule off.
            if (ecpmDuration > 0 && ecpmTotal > 0 && ecpmCount > 0) {
                long ecpmThresholdTotal = countEcpm(database, ecpmDuration, ecpmTotal);
                trace("", "", false);
                if (ecpmThresholdTotal >= ecpmCount) {
                    showNotice(showExitNow, ecpmTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(ecpmThresholdTotal), Integer.valueOf(ecpmCount)));
                }
            }
            trace("", "", false);
        } else if (adType == 1) {
            // The multi-click rule needs both settings to be positive. getMultiAdCount is passed
            // both as the query argument and as the count to reach, and getMultiClickCount is the
            // per-row minimum counted by countMultiAds.
            int adClickCntThresholdTotalDay = riskIndicator.getMultiAdCount();
            int adClickCntThreshold = riskIndicator.getMultiClickCount();
            trace("", "", true);
            if (adClickCntThresholdTotalDay > 0 && adClickCntThreshold > 0) {
                long adClickCntThresholdUserDay = adClickCntThresholdTotalDay;
                long clickCount = countMultiAds(database, adClickCntThresholdUserDay, adClickCntThreshold);
                if (clickCount >= adClickCntThresholdUserDay) {
                    trace("", "", false);
                    showNotice(showExitNow, multiClickTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(clickCount), Integer.valueOf(adClickCntThreshold), Integer.valueOf(adClickCntThresholdTotalDay)));
                    return;
                }
            }
            int ctrThresholdUserDay = riskIndicator.getCtrDisplayCount();
            int ctrThreshold = riskIndicator.getCtr();
            trace("", "", true);
            // The divisor is todayDisplayCount, which is at least ctrThresholdUserDay and so above
            // zero. For example, 12 clicks over 200 displays gives 6.0, cast to 6, so a threshold
            // of 5 trips. The cast truncates, so 5.9 counts as 5.
            if (ctrThresholdUserDay > 0 && ctrThreshold > 0 && todayDisplayCount >= ctrThresholdUserDay) {
                int todayValidClickCount = countEvents(database, dayRange[0], dayRange[1]);
                trace("", "", false);
                int errorClickRate = (int) (todayValidClickCount * 1.0F / todayDisplayCount * 100.0F);
                if (errorClickRate >= ctrThreshold) {
                    trace("", "", false);
                    showNotice(showExitNow, ctrTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(todayValidClickCount), Long.valueOf(todayDisplayCount), Integer.valueOf(errorClickRate), Integer.valueOf(ctrThreshold)));
                    return;
                }
            }
            trace("", "", true);
            int clickNumAlertThreshold = riskIndicator.getClickManyTimesInterval();
            // With an interval of 5, the screen opens at counts 5, 10, 15 and so on. A count of 0,
            // from an empty result or a failed query, also satisfies the modulo.
            if (clickNumAlertThreshold > 0) {
                int clickCnt = countClicks(database, adId);
                if (clickCnt % clickNumAlertThreshold == 0) {
                    trace("", "", false);
                    RiskWarnActivity.launchType10(AdSdkManager.getInstance().getContext());
                }
            }
        }
        trace("", "", false);
    }

    /**
     * Returns 0 when the query yields no row or throws. The catch returns before the closing trace
     * call.
     */
    private int countEvents(SQLiteDatabase database, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(countQuery, new String[]{startTime, endTime})) {
            trace("", "", false);
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception e) {
            return count;
        }
        trace("", "", true);
        return count;
    }

    /**
     * Reads an int column and widens it to long. Returns 0 on an empty result or an exception.
     */
    private long countDisplays(SQLiteDatabase database, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(dayCountQuery, new String[]{startTime, endTime})) {
            trace("", "", true);
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception e) {
            return count;
        }
        trace("", "", false);
        return count;
    }

    /**
     * Returns null when the ad config, its template or the indicator is missing, which turns off
     * every rule in checkRisk and checkClickLimit.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResult.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            trace("", "", true);
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Counts result rows whose first column is at least displayThreshold. An exception partway
     * keeps the rows counted so far, because the catch is empty and the method returns the current
     * tally.
     */
    private long countMultiAds(SQLiteDatabase database, long adClickThreshold, long displayThreshold) {
        int multiClickedAds = 0;
        trace("", "", false);
        try (Cursor cursor = database.rawQuery(clickCountQuery, new String[]{String.valueOf(adClickThreshold)})) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) >= displayThreshold) {
                    multiClickedAds++;
                }
                trace("", "", true);
            }
        } catch (Exception e) {
        }
        return multiClickedAds;
    }

    private long countEcpm(SQLiteDatabase database, long ecpmDuration, int ecpmTotal) {
        // ecpmDuration is long, so the product is computed in long. For example, 30 minutes gives
        // 1,800,000 ms, and the cutoff is now minus that. The query receives ecpmTotal and the
        // cutoff as strings.
        long ecpmThresholdTime = System.currentTimeMillis() - (ecpmDuration * 60 * 1000);
        int ecpmSum = 0;
        try {
            trace("", "", true);
            try (Cursor cursor = database.rawQuery(sumQuery, new String[]{String.valueOf(ecpmTotal), String.valueOf(ecpmThresholdTime)})) {
                if (cursor.moveToNext()) ecpmSum = cursor.getInt(0);
            }
        } catch (Exception e) {
            return ecpmSum;
        }
        trace("", "", true);
        return ecpmSum;
    }

    /**
     * The click count for one ad id. It is 0 on an empty result or a failure, and checkRisk's
     * modulo test treats 0 as a hit.
     */
    private int countClicks(SQLiteDatabase database, String adId) {
        int clickCnt = 0;
        try (Cursor cursor = database.rawQuery(clickQuery, new String[]{adId})) {
            trace("", "", true);
            if (cursor.moveToNext()) {
                clickCnt = cursor.getInt(0);
            }
        } catch (Exception e) {
            return clickCnt;
        }
        trace("", "", false);
        return clickCnt;
    }

    /**
     * Returns the first and last millisecond of the current day in the default time zone as
     * decimal strings, to bind as query arguments. The same calendar is reused, so the end keeps
     * the day set by the first half.
     */
    private String[] getDayRange() {
        Calendar calendar = Calendar.getInstance();
        trace("", "", true);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        trace("", "", true);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        trace("", "", false);
        return new String[]{startTime, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Runs on the executor through recordClickAsync and reads the database field directly. A
     * notice is shown when the stored count for the ad within the given min/max range reaches
     * adUserClickLimit. Any exception ends the check silently.
     */
    private void checkClickLimit(String adId, int adUserClickLimitMin, int adUserClickLimitMax, int adUserClickLimit) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        trace("", "", false);
        if (riskIndicator == null) {
            return;
        }
        try {
            trace("", "", true);
            try (Cursor cursor = database.rawQuery(rangeCountQuery, new String[]{adId, String.valueOf(adUserClickLimitMin), String.valueOf(adUserClickLimitMax)})) {
                if (cursor.moveToNext()) {
                    int clickCnt = cursor.getInt(0);
                    trace("", "", true);
                    if (clickCnt >= adUserClickLimit) {
                        showNotice(riskIndicator.isShowExitNow(), clickLimitTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adId, Integer.valueOf(adUserClickLimitMin), Integer.valueOf(adUserClickLimitMax), Integer.valueOf(adUserClickLimit)));
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
        trace("", "", true);
    }

    /**
     * All rule notices go through here, so the showExitNow flag from the indicator decides the
     * receiver's behaviour.
     */
    private void showNotice(boolean showExitNow, String reason, String message) {
        AdManager2.getInstance().onRiskDetected(showExitNow, reason, message);
    }

    /**
     * Errors from put are swallowed and the post still goes out with whatever fields were added.
     * With org.json, putting a null value such as a null country code removes that key instead of
     * storing null.
     */
    public void reportError(int actionType, String adId, int adType, String countryCode, String errorMessage) {
        JSONObject data = new JSONObject();
        try {
            trace("", "", true);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            trace("", "", true);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countryCode);
        } catch (Exception e) {
        }
        // The JSON body is handed to postJson, with null passed for the other three arguments.
        ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), data, null, null);
        trace("", "", true);
    }

    public void recordClickAsync(String adId, int adUserClickLimitMin, int adUserClickLimitMax, int adUserClickLimit) {
        // Returns at once. The check runs later on the single background thread, after any inserts
        // already queued.
        executor.execute(() -> checkClickLimit(adId, adUserClickLimitMin, adUserClickLimitMax, adUserClickLimit));
        trace("", "", false);
    }

    /**
     * Runs on the caller's thread, not the executor, and returns 0 if the query fails or yields no
     * row.
     */
    public long getTotalCount(String startTime, String endTime) {
        int result = 0;
        try {
            trace("", "", true);
            try (Cursor cursor = database.rawQuery(totalQuery, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) result = cursor.getInt(0);
            }
        } catch (Exception e) {
            return result;
        }
        trace("", "", false);
        return result;
    }

    /**
     * Same pattern as getTotalCount but with an empty catch. A failure falls through and returns
     * the value read so far, which is 0.
     */
    public long getCtrCount(String startTime, String endTime) {
        int result = 0;
        try (Cursor cursor = database.rawQuery(ctrQuery, new String[]{startTime, endTime})) {
            trace("", "", false);
            if (cursor.moveToNext()) result = cursor.getInt(0);
        } catch (Exception e) {
        }
        return result;
    }
}
