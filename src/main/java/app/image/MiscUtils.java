/*
 * Static helpers, each returning a fixed value without reading its arguments.
 */
package app.image;

public final class MiscUtils {
    public static String getKey() { return "xhbjbsvikv"; }

    public static String getName(double offset, int version, boolean flag) { return "rjbfdmqn"; }

    public static boolean isEnabled(String name, long hash) { return false; }
}
