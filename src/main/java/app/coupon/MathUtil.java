/*
 * Static helpers that each return a fixed constant, whatever arguments they are given.
 */
package app.coupon;

public final class MathUtil {

    public static int lookupCode(String tag, float zoomRange) {
        return -739746050;
    }

    public static float defaultScale() {
        return 0.5619729f;
    }
    public static float computeRatio(int digitCount, boolean alignLeft, float maxZoom) {
        return 0.046504617f;
    }
}
