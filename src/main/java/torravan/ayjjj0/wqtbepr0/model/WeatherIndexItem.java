package torravan.ayjjj0.wqtbepr0.model;

import java.io.Serializable;

/**
 * One living index of the weather forecast (for example dressing or ultraviolet): its title and
 * advice. The key is the index's name in the forecast's index map.
 */
public class WeatherIndexItem implements Serializable {
    private String key;
    private String title;
    private String desc;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
