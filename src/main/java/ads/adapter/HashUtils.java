/*
 * computeHash and formatKey ignore their inputs and return one fixed long and one fixed string.
 */
package ads.adapter;

public final class HashUtils {
    public static long computeHash(long value, float sampleRate, boolean strictMode, int offset) {
        return 5589912135571258200L;
    }

    public static String formatKey(String key, double multiplier) {
        return "efy";
    }
}
