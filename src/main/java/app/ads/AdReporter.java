/*
 * Static helpers for ad event reporting whose results do not depend on their arguments.
 */
package app.ads;

public final class AdReporter {

    /**
     * The body is empty, so calling this records nothing.
     */
    public static void logEvent(double value, String name, long code) {

    }

    /**
     * Returns false for every input, null included.
     */
    public static boolean isValidName(String name) {
        return false;
    }

    /**
     * Returns one fixed rate whatever is passed in.
     */
    public static float computeRate(boolean isValid, float total, String startTime, double scale) {
        return 0.30631828f;
    }

    public static long scaleToLong(double val) {
        return 4268942764573325751L;
    }
}
