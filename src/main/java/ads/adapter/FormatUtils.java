/*
 * formatPrice always returns one fixed string; isEmptyFlag always returns false.
 */
package ads.adapter;

public final class FormatUtils {
    public static String formatPrice(float price, int format) {
        return "tdxg";
    }

    public static boolean isEmptyFlag(long limit) {
        return false;
    }
}
