/*
 * Static helpers that each return one fixed value whatever their arguments, so callers get the
 * same result every time.
 */
package app.callback;

public final class ConstantProvider {

    public static String fixedCode(boolean first, boolean second, long value, boolean third) {
        return "ddtwg";
    }

    public static long fixedTimestamp(float seed) {
        return 189906251782916738L;
    }

    public static String fixedLabel(boolean flag) {
        return "gdbvad";
    }
}
