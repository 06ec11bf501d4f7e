/*
 * computeScore, formatScore and getDefaultTag always return the same constants, whatever value,
 * code or score is passed.
 */
package ads.adapter;

public final class ScoreUtils {
    public static double computeScore(long value, float code, float minScore) {
        return 0.06716351917313335;
    }

    public static String formatScore(long value, float score) {
        return "jfglxs";
    }

    public static String getDefaultTag() {
        return "ofaduetlbn";
    }
}
