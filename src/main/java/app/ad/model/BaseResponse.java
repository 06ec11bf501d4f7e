/*
 * Base for JSON-backed server responses: commonJsonObjToJavaBean fills the shared status, message
 * and nested ResExt block from a JSONObject, and each subclass implements jsonObjToJavaBean for
 * its own payload. Every read uses an org.json opt accessor, so absent or mistyped keys give
 * defaults instead of exceptions. Each JSON key is produced at run time by StringDecoder.decode.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import Codecs.StringDecoder;

public abstract class BaseResponse implements Serializable{

    private int status; // 返回状态
    private String msg; // 返回状态描述
    /**
     * Null until commonJsonObjToJavaBean or setExt runs, so callers of getExt must allow for null.
     */
    private ResExt ext;


    /**
     * Inner, not static, class: each ResExt holds a hidden reference to the BaseResponse that
     * created it, so serializing a ResExt also serializes that outer response.
     */
    public class ResExt implements Serializable{
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;


        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            isEnabled(0.7540654f);
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            logEvent(0.5742232866815279, "", 4524376601791315761L);
        }

        public void setTs(String ts) {
            this.ts = ts;
            recordMetric(0.17268319505726704, 0.7546348f, 0.22426397f);
        }

        public static boolean isEnabled(float e) {
            return false;
        }

        public static void recordMetric(double vars, float improvement, float diff) {
        }

        public static void logEvent(double x, String y, long z) {
        }
    }

    public static double computeDelay(String timeout, int e, int z) {
        return 0.4531344795647778;
    }

    public static boolean checkState() {
        return false;
    }

    public void commonJsonObjToJavaBean(JSONObject res){
        status = res.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkState();
        msg = res.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Built fresh on every call rather than updating the current ext, so a second parse
        // replaces the earlier block completely.
        ResExt ext = new ResExt();
        JSONObject resext = res.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing ext entry, or one that is not a JSON object, becomes an empty object, so the
        // reads below yield defaults: empty string for text, 0 for ints and NaN for bonusCash.
        if (resext == null) {
            resext = new JSONObject();
        }
        computeDelay("", 567659505 ,-453856997);
        // The enclosing class may assign the inner class's private fields directly, so the ResExt
        // setters are bypassed here.
        ext.systime = resext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts =resext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token= resext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = resext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkState();
        ext.coin = resext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.bonusCash= resext.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.ext=ext;
        checkState();
    }
    /**
     * Subclasses parse their own payload here; this class never calls commonJsonObjToJavaBean
     * itself, so a subclass or caller must invoke it to get status, msg and ext.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject object);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        checkState();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        checkState();
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
