/*
 * Public-field record of one ad creative: text, icon and image urls, size, type, click url and a
 * free key/value pair.
 */
package ads.core;

public class AdMetadata {

    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public int width = -1;
    public int height = -1;
    public int adType;
    public String key;
    public String value;
    // 点击地址
    public String clickUrl;

    public AdMetadata() {
    }

    /**
     * Fills only key and value. Width and height keep -1 and the rest stay null or 0.
     */
    public AdMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
