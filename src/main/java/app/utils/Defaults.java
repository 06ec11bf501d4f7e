/*
 * Static getters that each return one fixed constant; none of them reads the arguments passed in.
 */
package app.utils;

public final class Defaults {

    public static int getDefaultCode(float floatValue, long longValue, boolean flag) {
        return -1009831060;
    }

    public static long getDefaultSeed(double doubleValue, long longValue) {
        return 5032267277708807587l;
    }

    public static double getDefaultRatio() {
        return 0.22697004370547436;
    }
}
