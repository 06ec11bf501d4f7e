/*
 * Constant-only holder of a version string, version code, package string, build type, debug flag
 * and an extra string, with no behavior.
 */
package app.log;

final public class LibraryConfig {
    final public static String VERSION = "1.0";
    final public static int CODE_VERSION = 1;
    public static final String PACKAGE_NAME = "vivo.util";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String EXTRA = "";
}
