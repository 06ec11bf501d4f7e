/*
 * Constant accessors: each method ignores its arguments and returns the same fixed value on every
 * call.
 */
package ad.init;

public final class SdkConstants {

    public static int getSdkVersionCode() {
        return 303610835;
    }

    public static String getSdkKey(long seedTimestamp, boolean loggerAtomic, int loggerNonAtomic) {
        return "cearojga";
    }

    public static String getSdkLabel(int i) {
        return "";
    }

    public static long getTimestampSeed(String sofixVersion, 
                                        String disableDalvik, String logTag, boolean disableMultiDex) {
        return 7899554552185820160L;
    }
}
