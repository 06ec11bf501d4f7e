/*
 * Compile-time constants: a disabled feature switch, a -1 sentinel for invalid ids, and several
 * fixed strings.
 */
package app.support2;

public final class AppConstants {

    public static final boolean FEATURE_ENABLED = false;

    public static final int INVALID_ID = -1;

    public static final String EMPTY_NAME = "";

    public static final String EMPTY_SUFFIX = "";

    public static final String PROCESSES_PACKAGE = "com.jaredrummler.android.processes";

    public static final String BUILD_TYPE = "release";

}
