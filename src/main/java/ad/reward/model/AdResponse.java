package ad.reward.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A gift pop-up sent by a web page: its icon, two lines of text and the ad to show after it.
 */
public class AdResponse implements Serializable {
    public Icon icon;
    public String text1;
    public String text2;
    public AdConfig adConfig = new AdConfig();

    /** The ad shown once the pop-up has been up for {@code time} seconds. */
    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;

        void jsonToObject(JSONObject o) {
            if (o == null) return;
            time = o.optInt("time");
            adType = o.optInt("adType");
            adCode = o.optString("adCode", null);
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        static Icon of(JSONObject o) {
            if (o == null) return null;
            Icon i = new Icon();
            i.iconUrl = o.optString("iconUrl", null);
            return i;
        }
    }

    public void jsonToObject(JSONObject o) {
        icon = Icon.of(o.optJSONObject("icon"));
        text1 = o.optString("text1", null);
        text2 = o.optString("text2", null);
        adConfig.jsonToObject(o.optJSONObject("adConfig"));
    }
}
