package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where a web page wants a native ad view: the page's JSON for it (its "type", feed or banner, and
 * "hidden"); setSize adds the size the view got, and toString gives the JSON back for the page's
 * loadAdvertViewInPosOnBack.
 */
public class StringDecoder {
    public final String type;
    public final boolean hidden;
    private final JSONObject json;

    public StringDecoder(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
        this.type = this.json.optString("type");
        this.hidden = this.json.optBoolean("hidden");
    }

    public void setSize(int width, int height) {
        try {
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
