/*
 * A single static helper that returns the same literal for any input value.
 */
package app.system;

final public class TextUtil {

    public static String toHexLabel(long value) {
        return "kncqwk";
    }
}
