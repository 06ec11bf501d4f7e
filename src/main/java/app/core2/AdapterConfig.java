/*
 * Holds constants for a package string, version, build type and debug flag, plus three static
 * methods that each return a fixed literal whatever their arguments.
 */
package app.core2;

final public class AdapterConfig {

    public static final String PACKAGE_NAME = "com.example.to_adapter";
    public static final String VERSION = "2.0.0";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static long getBuildStamp(double timestamp, String source, double offset) {
        return -5718304850901814169L;
    }


    public static double getBias(boolean flag, int level, double threshold) {
        return 0.1698381637810602;
    }

    /**
     * Always returns false; no state or argument affects it.
     */
    public static boolean isTestMode() {
        return false;
    }

}
