package app.core.main.ad.view;

import android.view.ViewGroup;

import org.json.JSONObject;

import model.StringDecoder;

/**
 * Layout of an ad view that a web page placed: its "x"/"y" offsets and "width"/"height" (pixels) from
 * the page's position JSON; a missing width fills the parent, a missing height wraps the ad.
 */
final class AdPositionParams {

    static ViewGroup.MarginLayoutParams of(StringDecoder position) {
        JSONObject json = position.getJson();
        int width = json.optInt("width", ViewGroup.LayoutParams.MATCH_PARENT);
        int height = json.optInt("height", ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = json.optInt("x");
        params.topMargin = json.optInt("y");
        return params;
    }
}
