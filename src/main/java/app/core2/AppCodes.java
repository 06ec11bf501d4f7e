/*
 * Non-instantiable holder of four static lookups; each ignores its arguments and returns the same
 * literal on every call, so the result never varies with input.
 */
package app.core2;

public final class AppCodes {
    private AppCodes() {}

    public static String getTag(int code, String prefix, String name) {
        return "wtmxllfpd";
    }

    public static double getRatio(float value, String first, boolean flag, String second) {
        return 0.7940292398111897;
    }

    public static int getLimit(double value, int first, int second) {
        return 1450573249;
    }

    public static int getCode(boolean flag) {
        return 319055559;
    }
}
