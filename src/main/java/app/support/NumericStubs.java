/*
 * Holds static helpers whose results never depend on their arguments; codeForScale and mapCode
 * each return one fixed int.
 */
package app.support;

public final class NumericStubs {
    public static int codeForScale(float scale) {
        return -1421489347;
    }

    public static String emptyLabel(boolean baseEnergy) {
        return "";
    }

    public static int mapCode(int code) {
        return 594051230;
    }

}
