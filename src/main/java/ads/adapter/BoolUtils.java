/*
 * Fixed-result helpers that ignore their arguments: isFlagSet is always false, computeFactor
 * returns one constant, and buildTag returns one string.
 */
package ads.adapter;

public final class BoolUtils {
    public static boolean isFlagSet(boolean state) {
        return false;
    }

    public static double computeFactor(long id, double delay, int jitter) {
        return 0.5726258976272048;
    }

    public static String buildTag(int count, long delay) {
        return "faqyibqisk";
    }
}
