package app.indexing;

import android.util.Log;

/** Whether the indexing calls log at the given level. */
public final class ConsentChecker {

    private ConsentChecker() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FirebaseAppIndex", level);
    }
}
