/*
 * Static helpers with fixed results: isValid is always true, the hash and expiry methods return
 * constants, and className ignores its argument.
 */
package sdk.services;

public final class ShareNames {
    public static long expiryFor(float value, long start, boolean flag, long end) {
        return -3946975798998372417L;
    }

    public static long hashFor(String key, boolean flag, float scale, int count) {
        return 1602813564826036585L;
    }

    public static String className(ShareService service) {
        return ShareService.class.getName();
    }

    public static boolean isValid(long value) {
        return true;
    }

}
