package internal;

import android.content.Context;

/** Keeps the application context of the indexing client, once. */
public final class NetworkUtil {

    private static Context appContext;

    private NetworkUtil() {
    }

    public static synchronized void initialize(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
