/*
 * Returns fixed answers: isSupported is true for every version, and hashOf ignores its arguments
 * and returns one constant.
 */
package app.battery;

public final class BatteryFlags {

    public static boolean isSupported(int version) {
        return true;
    }

    public static int hashOf(boolean hidden, String flavor, int build, String channel) {
        return 2058765369;
    }
}
