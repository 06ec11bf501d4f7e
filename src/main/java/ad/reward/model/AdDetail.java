package ad.reward.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A coin reward pop-up sent by a web page: icon, the reward text (prefix, amount, unit), the
 * account line, and the ad to show after it.
 */
public class AdDetail implements Serializable {
    public AdResponse.Icon icon;
    public TextInfo textInfo = new TextInfo();
    public AccountInfo accountInfo = new AccountInfo();
    public AdResponse.AdConfig adConfig = new AdResponse.AdConfig();

    public static class TextInfo implements Serializable {
        public String preDesc;
        public String number;
        public String unit;
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    public void jsonToObject(JSONObject o) {
        icon = AdResponse.Icon.of(o.optJSONObject("icon"));
        JSONObject t = o.optJSONObject("textInfo");
        if (t != null) {
            textInfo.preDesc = t.optString("preDesc", null);
            textInfo.number = t.optString("number", null);
            textInfo.unit = t.optString("unit", null);
        }
        JSONObject a = o.optJSONObject("accountInfo");
        if (a != null) {
            accountInfo.accountDesc = a.optString("accountDesc", null);
        }
        adConfig.jsonToObject(o.optJSONObject("adConfig"));
    }
}
