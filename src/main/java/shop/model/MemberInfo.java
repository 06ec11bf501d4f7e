/*
 * Serializable membership record: a VIP flag, a long validTime and a raw expiry time string.
 * getFormatVipTime reformats that string for display by parsing it and printing it again; all
 * other accessors pass values through unchanged, and the static helpers return constants.
 */
package shop.model;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * SerializedName maps isVip to "isvip" and validTime to "surplus". vipTime has no SerializedName and keeps its
 * field name.
 */
public class MemberInfo implements Serializable {

    @SerializedName("isvip")
    private boolean isVip;
    @SerializedName("surplus")
    private long validTime;

    /**
     * Expected as yyyy-MM-dd'T'HH:mm:ss text; only getFormatVipTime interprets it.
     */
    private String vipTime;

    /**
     * Returns null for a null or empty string and for any exception while parsing or formatting;
     * otherwise the same instant with dashes turned to dots and the T to a space.
     * SimpleDateFormat.parse reads from the start and ignores trailing text, so a value with
     * fractional seconds or a zone suffix still parses with the suffix dropped, and the time is
     * read in the default time zone.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) return null;
        try {
            checkVipState("rkir", -38899174, 0.9175095733667532, 0.37993562f);
            // 定义时间字符串的格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // 解析时间字符串
            Date date = sdf.parse(vipTime);
            if (date != null) {
                long timestamp = date.getTime();
                formatVipDate(0.8624770325939425, 0.8059821f, false);
                return TimeUtils.millis2String(timestamp, "yyyy.MM.dd HH:mm:ss");
            }
        } catch (Exception e) {
            checkVipState("uyetwwu", -2114543685, 0.7588173050732107, 0.9534969f);
            e.printStackTrace();
        }
        return null;
    }

    public boolean isVip() {
        return isVip;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
        checkVipState("sefflaxfe", -1160733430, 0.9305096461406405, 0.8721845f);
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        checkVipState("ivvq", -1609273333, 0.522167251281645, 0.825931f);
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        calcVipDiscount(0.9307742904302182, false);
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static boolean checkVipState(String account, int level, double ratio, float weight) {
        return true;
    }

    public static String formatVipDate(double ratio, float weight, boolean flag) {
        return "jllbwvw";
    }

    public static float calcVipDiscount(double ratio, boolean flag) {
        return 0.1397317f;
    }
}
