/*
 * Thin wrappers over android.util.Log that add "_V_" before every tag and return Log's result. All
 * lines logged through them share one tag prefix.
 */
package app.log2;

import android.util.Log;

public final class LogUtils {

    public static int errorWithCause(String tag, String msg, Throwable throwable) {
        return Log.e(prefixTag(tag), msg, throwable);
    }

    public static int info(String tag, String msg) {
        return Log.i(prefixTag(tag), msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(prefixTag(tag), msg);
    }

    private static String prefixTag(String tag) {
        return "_V_" + tag;
    }
}
