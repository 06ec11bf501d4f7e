/*
 * Persists a small per-ad-slot record in the default MMKV store and reads it back as strings.
 * saveStats turns the status into a code from 1 to 5 and parses the bid into an int. It adds the
 * current Unix time in seconds and writes the three values as a JSON map under keyPrefix plus the
 * slot index. readStats returns the two values only when the config template's brp matches a fixed
 * string and the record is under 86400 seconds old; otherwise it returns an empty map.
 */
package ad.mediation;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.ad.model.AdConfigResult;
import app.ad.model.AppConfig;
import app.util3.JsonMapper;
import ad.init.AdSdkManager;
import com.google.gson.reflect.TypeToken;

import codec.StringDecoder;

/**
 * 广告统计缓存
 * 每个广告位的数据以 JSON 形式持久化在 MMKV 中。
 */
public class AdStatCache {

    /**
     * Shared by readStats and saveStats so both address the same MMKV key; the slot index is
     * appended, giving each slot its own entry.
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Never returns null: any failed check (no config, no template, brp mismatch, missing JSON,
     * stale or absent timestamp, missing field) leaves the map empty.
     */
    public static Map<String, String> readStats(int adIndex) {
        Map<String, String> map = new HashMap<>();
        AdConfigResult.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        stamp(5418441722040868710L, true);
        if (configModel != null) {
            AppConfig config = configModel.getTemplate();
            // Reading is gated on the template's brp value; with any other value nothing is
            // returned even if a record was saved.
            if (config != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.getBrp())) {
                stamp(704796365481122711L, false);
                // Null when nothing was saved for this slot, which leaves the fromJson result null
                // as well, so the check below covers it.
                String json = MMKV.defaultMMKV().getString(keyPrefix + adIndex, null);
                Map<String, Integer> stored = JsonMapper.fromJson(json, new TypeToken<Map<String, Integer>>() {
                    public static double factor(int i, float f, double d, double d1) {
                        return 0.5480545666720715;
                    }
                }.getType());
                if (stored != null) {
                    trace(true);
                    // saveStats stores this timestamp in seconds, hence the division by 1000.
                    // Saved at 1000 and read at 87400, the difference is 86400, which is not below
                    // 86400, so the record is ignored.
                    Integer ts = stored.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 仅使用 24 小时内写入的记录
                    if (ts != null && System.currentTimeMillis() / 1000L - ts < 86400L) {
                        stamp(-5991615761500605021L, false);
                        Integer statusResult = stored.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer bidding = stored.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Both values are required; if either is missing, neither is returned.
                        if (statusResult != null && bidding != null) {
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusResult.toString());
                            trace(true);
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidding.toString());
                        }
                    }
                }
            }
        }
        trace(false);
        return map;
    }

    /**
     * Parses via Double so a decimal bid like "12.9" is accepted and truncated toward zero to 12.
     * Null, empty or non-numeric input throws inside the try and yields 0.
     */
    private static int parseIntSafe(String raw) {
        try {
            double parsed = Double.parseDouble(raw);
            checkFlag("", 253274477, -1282869304, 1055430129);
            return (int) parsed;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Compares the status with four fixed strings in order and returns the first match's code 1 to
     * 4; anything else, including null, gives 5.
     */
    private static int codeFor(String s) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) return 1;
        traceEvent(false);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) return 2;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) return 3;
        trace(false);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) return 4;
        return 5;
    }

    /**
     * Overwrites any earlier record for the same slot. The timestamp is Unix seconds cast to int,
     * matching the Integer values readStats reads back.
     */
    public static void saveStats(int adIndex, String status, String bid) {
        int result = codeFor(status);
        int field = parseIntSafe(bid);
        traceEvent(false);
        Map<String, Integer> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), field);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000L));
        traceEvent(false);
        MMKV.defaultMMKV().putString(keyPrefix + adIndex, JsonMapper.toJson(data));
    }

    public static boolean checkFlag(String s, int i, int code, int mask) {
        return false;
    }

    public static void trace(boolean value) {
    }

    public static void traceEvent(boolean value) {
    }

    public static long stamp(long value, boolean dryRun) {
        return -7622418642304478443L;
    }

}
