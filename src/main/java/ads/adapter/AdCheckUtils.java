/*
 * Static helpers with fixed results: both checks always return true, and defaultWeight always
 * returns one constant.
 */
package ads.adapter;

public final class AdCheckUtils {
    public static boolean checkFlags(boolean strict, float comparator, boolean primary, boolean fallback) {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double defaultWeight() {
        return 0.16891898303130692;
    }
}
