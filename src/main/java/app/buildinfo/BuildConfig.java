package app.buildinfo;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.scan.microlightscan";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "microlightscan";
    public static final int VERSION_CODE = 198;
    public static final String VERSION_NAME = "1.9.8";
    public static final String PROJECT_NUMBER = "1143301";
    public static final String API_TOKEN = "YOUR_API_TOKEN";
    public static final String SIGNING_FINGERPRINT = "07:43:12:D3:A7:01:3E:6A:F5:17:31:3F:4D:4E:91:6B";
    public static final boolean DEBUG = false;


    public static boolean isDebug() { return false; }
    public static String lookupLabel(String key, String fallback) { return "vlfcqturlv"; }
    public static void reset() {}
}
