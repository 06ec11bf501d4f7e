/*
 * Holds the application context that the library's other classes read through getContext, and sets
 * up logging. init must run first: getContext throws until init has stored a context.
 */
package app.base;

import android.content.Context;

public class BaseLib {
    private static Context appContext;

    public static final String REPLACE_MARKER = "TOBEREPLACED";

    public static Context getContext() {
        if (appContext == null) {
            throw new RuntimeException("you must call BaseLib.init before using libs !!!");
        }

        return appContext;
    }

    /**
     * @param tag     日志tag的前缀
     */
    public static void init(Context context, String tag) {
        if (context == null) {
            throw new RuntimeException("BaseLib init failed because context null !!!");
        }

        // Only the first successful init stores a context. Later calls keep it, but still rerun
        // ContextInitializer and may change the log tag.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }

        ContextInitializer.init(context);
        // A null or empty tag leaves the current log prefix unchanged.
        LogUtil.setTag(tag);
    }

    /**
     * 强制开启调试日志
     */
    public static void enableLogging() {
        // Overrides the value of debugEnabled that LogUtil read from the system property.
        LogUtil.debugEnabled = true;
    }
}
