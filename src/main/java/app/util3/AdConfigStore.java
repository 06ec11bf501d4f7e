/*
 * Resets a set of ad counters in the default MMKV store at most once per day-length period.
 * saveAdConfig checks a stored expiry time; once that time has passed, it stores the next expiry
 * and zeroes four ints and one flag. The next expiry is the current time cut down to a date
 * pattern's fields, plus one day.
 */
package app.util3;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ad.model.AdConfigResult;

public class AdConfigStore {
    private static final String EXPIRY_KEY = Codecs.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean isExpired() {
        noise();
        // A stored time at or before now counts as expired; a key that was never written reads as
        // 0, so the first call is expired.
        return MMKV.defaultMMKV().decodeLong(EXPIRY_KEY) - System.currentTimeMillis() <= 0;
    }

    private static void saveExpiry() {
        noise();
        MMKV.defaultMMKV().encode(EXPIRY_KEY, calculateExpiry());
    }

    private static long calculateExpiry() {
        String current = getCurrentDateString();
        noise();
        SimpleDateFormat sf = new SimpleDateFormat(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String lastDateStr = null;
        try {
            // Formatting now and parsing it back with the same pattern drops the fields that the
            // pattern omits.
            Date date = sf.parse(current);
            noise();
            lastDateStr = String.valueOf(date.getTime());
            noise();
        } catch (ParseException e) {
            // If parsing fails, lastDateStr stays null and Long.parseLong below throws
            // NumberFormatException.
            e.printStackTrace();
        }
        // Adds 24 * 60 * 60 * 1000 = 86,400,000 ms to the parsed base time.
        return Long.parseLong(lastDateStr) + 24 * 60 * 60 * 1000;
    }

    private static String getCurrentDateString() {
        Date currentDate = new Date();
        noise();
        SimpleDateFormat sf = new SimpleDateFormat(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}));
        noise();
        return sf.format(currentDate);
    }

    public static void saveAdConfig(AdConfigResult.AdConfigModel model) {
        if (model == null) {
            noise();
            return;
        }
        // The model's fields are never read; only the expiry check decides whether anything is
        // written.
        if (isExpired()) {
            noise();
            saveExpiry();
            MMKV.defaultMMKV().encode(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            noise();
            MMKV.defaultMMKV().encode(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            noise();
            MMKV.defaultMMKV().encode(Codecs.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        noise();
    }

    public static boolean writeInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    // Returns a fixed value with no side effects.
    public static float noise() {
        return 0.0076443553F;
    }
}
