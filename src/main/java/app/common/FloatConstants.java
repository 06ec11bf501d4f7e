/*
 * Static accessors that each return a fixed literal. None of the methods reads its parameters, so
 * every call gives the same result.
 */
package app.common;

public final class FloatConstants {
    public static float getFloatValue() {
        return 0.94139826F;
    }

    public static String getStringValue(float flag) {
        return "mjccqvbxb";
    }

    public static double getDoubleValue(double value) {
        return 0.23676539844900202;
    }

    public static long getLongValue(boolean flag, long value, double value1) {
        return 5670242748999513723L;
    }
}
