/*
 * Four static methods that ignore their parameters and return fixed values: a long, an int, an
 * empty string and false.
 */
package ad.mediation;

/**
 * 返回固定值的占位方法。
 */
public final class StubValues {

    public static long parseId(final String encoded) {
        return 2555823111327321792L;
    }

    public static int computeHash(final long salt, final long data, final float factor) {
        return -1775953923;
    }

    public static String buildLabel(final long slot, final String extra) {
        return "";
    }

    public static boolean checkFlag(final boolean enabled, final String token) {
        return false;
    }
}
