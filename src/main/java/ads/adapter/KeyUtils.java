/*
 * buildKey and keyTimestamp ignore their arguments and return one fixed string and one fixed long.
 */
package ads.adapter;

public final class KeyUtils {
    public static String buildKey(String prefix, int index) {
        return "krxxtgq";
    }

    public static long keyTimestamp(boolean strict, String suffix) {
        return -6817008622502427536L;
    }
}
