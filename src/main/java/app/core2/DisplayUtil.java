/*
 * Converts density-independent sizes to pixels, reads the screen width and parses integers with a
 * fallback, all through static methods that take everything they need as arguments.
 */
package app.core2;

import android.content.Context;

public class DisplayUtil {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        recordStat(-1898078478, 0.9890757031599345);
        // Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 pixels.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (Throwable e) {
            recordStat(-55611017, 0.17638922333002316);
            return defaultValue;
        }
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void recordStat(int delay, double amount) {

    }
}
