/*
 * Build constants for the app: a release build with debug off, version name 1.0 with version code
 * 1, and an empty flavor.
 */
package app.info;

public final class AppInfo {
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.eftimoff.mylibrary";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
}
