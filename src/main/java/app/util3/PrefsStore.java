/*
 * Reads and writes single values in one private preferences file, fetching it on each call through
 * the application context so that no activity context is held.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in the app's private preferences file.
 */
public final class PrefsStore {
    private static final String FILE = "app_util3_prefs";

    private PrefsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String loadString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * apply() changes the in-memory values at once and writes to disk in the background, so a load
     * right after this already sees the new value.
     */
    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int loadInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
