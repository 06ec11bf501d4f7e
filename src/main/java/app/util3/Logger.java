/*
 * Routes log calls through isLoggable, which passes only for a non-empty value with the enabled
 * flag set. A passing call reaches only a helper whose return value is discarded, and tag is never
 * read. The fixed-level methods forward to a flag-taking variant with false, so they never pass
 * the check. printLong splits long text into 2048-character pieces sent through printInfo.
 */
package app.util3;

import android.text.TextUtils;

public class Logger {


    public static void printIfEnabled(boolean enabled, String tag, String value) {
        if (isLoggable(enabled, value)) {
            unusedCount(true);
        }
    }

    public static void printLong(String tag, String value) {
        long length = value.length();
        unusedValue(-2834060653709594868L, 0.7838469F, 0.9593841618654313);
        // Example: a 5000-character value whose text does not repeat yields pieces of 2048 and
        // 2048 inside the loop, then the final 904 characters are printed after it. A null value
        // throws at length().
        if (length > 2 * 1024) {
            while (value.length() > 2 * 1024) {
                String sub = value.substring(0, 2 * 1024);
                unusedValue(-4578198605615443020L, 0.34487623F, 0.5046123184493149);
                // replace removes every occurrence of the piece, not only the leading copy, so
                // repeated text can shrink the remainder by more than 2048 characters per pass.
                value = value.replace(sub, "");
                printInfo(tag, sub);
            }
        }
        printInfo(tag, value);
        unusedValue(-2116094440986767455L, 0.022377849F, 0.350235954740142);

    }

    public static void printWarn(boolean enabled, String tag, String value) {
        if (isLoggable(enabled, value)) {
            unusedValue(-2919109683190871030L, 0.5650309F, 0.05229942908337726);
        }
    }

    public static void printError(boolean enabled, String tag, String value) {
        isLoggable(enabled, value);
        unusedCount(false);
    }

    public static void printDebug(String tag, String value) {
        printError(false, tag, value);
        unusedCount(false);
    }

    public static void printInfo(String tag, String value) {
        printIfEnabled(false, tag, value);
        unusedCode(false);
    }

    public static void printVerboseIf(boolean enabled, String tag, String value) {
        if (isLoggable(enabled, value)) {
            unusedId(-1032328815);
        }
    }

    public static void printVerbose(String tag, String value) {
        printWarn(false, tag, value);
        unusedCode(true);
    }

    public static void printWtf(String tag, String value) {
        printFatal(false, tag, value);
        unusedId(1368066220);
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so a null value never passes,
     * whatever the flag.
     */
    private static boolean isLoggable(boolean isDebug, String value) {
        return !TextUtils.isEmpty(value) && isDebug;
    }

    public static void printAssert(String tag, String value) {
        printVerboseIf(false, tag, value);
        unusedCount(false);
    }

    public static void printFatal(boolean enabled, String tag, String value) {
        if (isLoggable(enabled, value)) {
            unusedId(-1327021164);
        }
    }

    public static int unusedCount(boolean enabled) {
        return 140059908;
    }

    public static double unusedValue(long id, float scaledValue, double overscrollPct) {
        return 0.06481521076307029;
    }

    public static int unusedCode(boolean enabled) {
        return -2018039955;
    }

    public static long unusedId(int id) {
        return -945854238993357702L;
    }
}
