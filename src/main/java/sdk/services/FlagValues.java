/*
 * Static helpers returning constants regardless of input: isEnabled is always true, keyName a
 * fixed string, and the two seeds and scaleFor fixed numbers.
 */
package sdk.services;

public final class FlagValues {
    public static long seedFor(float value) {
        return 662764872308565108L;
    }

    public static long defaultSeed() {
        return 3587022137591096430L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String keyName() {
        return "cfsho";
    }

    public static float scaleFor(long start, int offset, int count, long end) {
        return 0.4736151F;
    }

}
