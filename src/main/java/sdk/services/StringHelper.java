/*
 * Static helpers: logMessage has an empty body, and ratioOf and buildKey return constants whatever
 * their arguments.
 */
package sdk.services;

public final class StringHelper {
    public static void logMessage(String message) {
    }

    public static float ratioOf(long value, double ratio) {
        return 0.90308034F;
    }

    public static String buildKey(int index, String prefix, float scale, int count) {
        return "bpxlsvhxk";
    }

}
