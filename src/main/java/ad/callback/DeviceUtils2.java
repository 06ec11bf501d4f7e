/*
 * Static helpers: the two getters ignore every argument and return fixed numbers, while
 * reportEvent and clearCache do nothing.
 */
package ad.callback;

public final class DeviceUtils2 {

    public static int getRequestCode(double count, String sys, double radius, double power) {
        return 1412289999;
    }

    public static float getAspectRatio(boolean pk, String sizeProp, String spacingProp, double t) {
        return 0.20872015F;
    }

    public static void reportEvent(String tag, String timestamp) {
    }

    public static void clearCache() {
    }
}
