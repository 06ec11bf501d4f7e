/*
 * Holds cached ad data as plain fields with getters and setters: the type and code of the ad that
 * was cached, and the type and code id of the ad actually shown. Two setters also call static
 * helpers and discard their results, so the stored values never depend on those helpers.
 */
package app.ad.model;

/**
 * 广告缓存数据
 */

public class AdCacheInfo {

    /**
     * Type of the cached ad. It is kept apart from showAdType so the cached ad and the displayed
     * ad can differ.
     */
    private int cacheAdType;

    private String cacheAdCode;

    private String realShowAdCodeId;

    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        getCacheTag(0.8194593609695777);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        getCacheKey(-1817251328, "inxsbaj", -947409993, "vjug");
    }

    /**
     * Ignores weight and returns the same fixed string on every call.
     */
    public static String getCacheTag(double weight) {
        return "rkngsol";
    }
    /**
     * Ignores all four arguments and returns the same fixed int.
     */
    public static int getCacheKey(int adType, String adCode, int slot, String tag) {
        return -636527814;
    }
    public static void clearCache(double weight, int index) {}

    public static boolean isCacheValid(float threshold, float scale, double weight) {
        return true;
    }
}
