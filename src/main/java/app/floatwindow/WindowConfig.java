/*
 * Static hooks: reset does nothing, and both getters return fixed constants regardless of
 * arguments.
 */
package app.floatwindow;

public final class WindowConfig {

    public static void reset() {
    }

    public static long getWeight(float offset, float width, float scale) {
        return 5853933793087671322L;
    }

    public static int getFlags() {
        return -1365547679;
    }

}
