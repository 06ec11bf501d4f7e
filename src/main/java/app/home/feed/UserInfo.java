/*
 * Maps a user profile JSON object onto public fields through Gson SerializedName keys. The wechat
 * and alipay values arrive as integers and are read back as booleans.
 */
package app.home.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("name")
    public String name;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("time")
    public String time;
    @SerializedName("id")
    public String userId;
    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("isNewMember")
    public boolean newMember;

    public boolean isWechatBound() {
        // Only 1 counts as bound, so 0, 2 or any other value reads as false, and a missing field
        // stays at its default of 0.
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    /**
     * Returns one constant for every seed, null included.
     */
    public static long computeKey(String seed) {
        return -4081296502051713457L;
    }

    public static void logNote(String note) {
    }

    public static void recordMetrics(double a, double b, double c, int d) {
    }

    public static boolean isDebug() {
        return false;
    }

    public static void traceEvent(long key, boolean enabled, float ratio, long timestamp) {
    }
}
