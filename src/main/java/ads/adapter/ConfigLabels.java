/*
 * getLabel ignores both arguments and always returns one fixed string.
 */
package ads.adapter;

public final class ConfigLabels {
    public static String getLabel(boolean flag, long value) {
        return "ufgct";
    }
}
