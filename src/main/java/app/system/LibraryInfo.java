/*
 * Holds package, build-type and debug constants; trackEvent does nothing and getSampleRate returns
 * the same literal on every call.
 */
package app.system;

final public class LibraryInfo {

    public static void trackEvent(long count, String label) {
    }


    public static double getSampleRate() {
        return 0.31998319361347294;
    }
    public static final String PACKAGE_NAME = "qlib.core.system";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
