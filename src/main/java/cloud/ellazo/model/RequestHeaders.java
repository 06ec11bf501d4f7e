/*
 * Serializable bean for the seven values of a request header set (authorization, host, content
 * type, timestamp, version, action, region), built in one call by the seven-argument constructor
 * or field by field through setters. Nothing is checked, derived or defaulted: getters return
 * fields as stored. The static mark helpers called from constructors and setters either have empty
 * bodies or return constants without reading any field, so their placement between assignments has
 * no effect on the stored values.
 */
package cloud.ellazo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * SerializedName binds each field to its HTTP header name, including the hyphenated X-TC-* names that are
 * not valid Java identifiers. Renaming a field leaves the serialized key unchanged.
 */
public class RequestHeaders implements Serializable {
    /**
     * Each field is a plain String with no format check, so the timestamp and authorization hold
     * whatever text the caller passed.
     */
    @SerializedName("Authorization") private String authorization;
    @SerializedName("Host") private String host;
    @SerializedName("Content-Type") private String contentType;
    @SerializedName("X-TC-Timestamp") private String timestamp;
    @SerializedName("X-TC-Version") private String version;
    @SerializedName("X-TC-Action") private String action;
    @SerializedName("X-TC-Region") private String region;

    /**
     * Parameters run authorization, host, contentType, timestamp, version, action, region; all are
     * Strings, so a misordered call compiles and silently puts values in the wrong fields.
     */
    public RequestHeaders(String authorization, String host, String contentType, String timestamp, String
                                  version, String action, String region) {
        updateRegionMark("xsqowldtql", 0.5098556927028309);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        refreshContentMark(1070309587, 0.68251425f, "orrb");
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        updateActionMark(0.58473635f, "shnlrlhd", -358934423);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        resetDefaultTime();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        refreshContentMark(-1166909017, 0.58717316f, "yjbctmx");
    }

    public void setHost(String host) {
        this.host = host;
        refreshContentMark(619226901, 0.5398541f, "iyecto");
    }

    public void setRegion(String region) {
        this.region = region;
        updateRegionMark("dexvvwwfyd", 0.05885505019145476);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        resetDefaultTime();
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The output label is not this class's name, so logs searched for RequestHeaders will not
        // match these lines; null fields print as the text null.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * All seven fields stay null until setters fill them; the only call here is to a helper that
     * returns a constant.
     */
    public RequestHeaders() {
        resetDefaultTime();
    }

    public static void updateRegionMark(String mark, double ratio) {
    }

    public static void refreshContentMark(int code, float ratio, String mark) {
    }

    public static long updateActionMark(float ratio, String mark, int index) {
        return 7551396286517099625L;
    }

    public static double resetDefaultTime() {
        return 0.5858140665410921;
    }
}
