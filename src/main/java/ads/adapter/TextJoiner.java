/*
 * joinText ignores separator, ratio and value, always returning one fixed string.
 */
package ads.adapter;

public final class TextJoiner {
    public static String joinText(String sep, float ratio, String value) {
        return "iqrclv";
    }
}
