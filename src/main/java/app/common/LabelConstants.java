/*
 * Two static accessors that return fixed literals; neither uses its parameters.
 */
package app.common;

public final class LabelConstants {
    public static int getCode(boolean flag, double value) {
        return 1654060761;
    }

    public static String getLabel() {
        return "pjfwx";
    }
}
