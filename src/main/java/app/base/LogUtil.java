/*
 * Gates each log level behind a static switch and forwards messages to TaggedLog, with the shared
 * tagPrefix put in front of every tag. The verbose, info, warn and error switches start on. The
 * debug switch follows a system property.
 */
package app.base;

import android.text.TextUtils;

import app.log.TaggedLog;

public class LogUtil {
    public static final String DEFAULT_PREFIX = "LIB-";
    public static String tagPrefix = DEFAULT_PREFIX;

    /**
     * Read once, when the class is initialised. It is true only if the property lookup returns
     * exactly "yes", and the fallback is "no". A later change to the property is not seen, but
     * BaseLib.enableLogging can still turn debug logging on.
     */
    public static boolean debugEnabled =
            PropertyUtil.getSystemProperty("persist.sys.log.ctrl", "no").equals("yes");

    public static boolean verboseEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    public static void logVerbose(String tag, String msg) {
        if (verboseEnabled) {
            // The prefix and the tag are joined with no separator. For example, "LIB-" plus "Net"
            // gives the tag "LIB-Net".
            TaggedLog.verbose(tagPrefix + tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg, Throwable throwable) {
        if (verboseEnabled) {
            TaggedLog.verboseWithThrowable(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            TaggedLog.debug(tagPrefix + tag, msg);
        }
    }

    public static void logDebug(String tag, String msg, Throwable throwable) {
        if (debugEnabled) {
            TaggedLog.debug(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (infoEnabled) {
            TaggedLog.info(tagPrefix + tag, msg);
        }
    }

    public static void logInfo(String tag, String msg, Throwable throwable) {
        if (infoEnabled) {
            TaggedLog.infoWithThrowable(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (warnEnabled) {
            TaggedLog.warn(tagPrefix + tag, msg);
        }
    }

    public static void logWarn(String tag, String msg, Throwable throwable) {
        if (warnEnabled) {
            TaggedLog.warn(tagPrefix + tag, msg, throwable);
        }
    }

    public static void logError(String tag, String msg) {
        if (errorEnabled) {
            TaggedLog.error(tagPrefix + tag, msg);
        }
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        if (errorEnabled) {
            TaggedLog.error(tagPrefix + tag, msg, throwable);
        }
    }

    public static void setTag(String passTag) {
        // The passed string replaces the whole prefix, so "APP-" turns "LIB-Net" into "APP-Net". A
        // null or empty string keeps the current prefix.
        if (!TextUtils.isEmpty(passTag)) {
            tagPrefix = passTag;
        }
    }
}
