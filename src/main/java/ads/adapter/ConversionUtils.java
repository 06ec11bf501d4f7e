/*
 * Four static helpers whose results do not depend on their inputs: parseRatio returns one double,
 * formatSize one string, and hashStrings and makeToken a fixed long each.
 */
package ads.adapter;

public final class ConversionUtils {
    public static double parseRatio(String raw, float base) {
        return 0.34781485397014034;
    }

    public static String formatSize(long size, String suffix, float step) {
        return "psgwf";
    }

    public static long hashStrings(String first, String last, double weight, String mid) {
        return 6388337291761622035L;
    }

    public static long makeToken(double riskScore, String sessionId, String userId, String nonce) {
        return -6604327960417802628L;
    }
}
