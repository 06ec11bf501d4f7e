/*
 * Mutable bean describing one ad: ids, SDK version, token, app key, slot, region, error code, and
 * the title, content, link and image url shown to the user. Every string field starts as an empty
 * string rather than null, so a fresh instance can be read without null checks. The setters accept
 * null, though, so that holds only until a caller stores one.
 */
package ads.core;

public class AdInfo {
    private String adId = "";
    private String sdkVersion = "";
    private String token = "";
    private String appKey = "";
    private String slotId = "";
    /**
     * getErrorCode returns -1 until setErrorCode is called.
     */
    private int errorCode = -1;
    private String region = "";
    private String url = "";
    private String title = "";
    private String content = "";
    private String imageUrl = "";

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getContent() {
        return content;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }


    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public String getTitle() {
        return title;
    }

    public String getAdId() {
        return adId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getToken() {
        return token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
