/*
 * Subclasses FileProvider without overriding any of its behaviour, and adds four static helpers
 * that ignore their arguments and return fixed values.
 */
package app.core.common.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static int computeFlags(float value, double metric, int base) {
        return 1843842483;
    }

    public static double computeScore(double base, String token) {
        return 0.27661052065240455;
    }

    public static int computeSize(long seed, long step) {
        return 11409730;
    }

    public static String buildLabel(int n, boolean flag) {
        return "uluers";
    }
}
