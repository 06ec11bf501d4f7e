/*
 * Parses a JSON recognition response into a CarResult with the log id, a top-level color_result
 * string, an optional location_result box and at most seven entries carrying name, score, year and
 * optional baike details. A nonzero error_code throws IdentifyError with the server's code and
 * message, and any JSONException becomes IdentifyError 283505 carrying the raw response. The
 * static helpers at the bottom ignore their arguments and either do nothing or return a fixed
 * value. parse discards every value they give, so they have no effect on the output.
 */
package app.recognition.parser;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.CarResult;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带颜色和位置信息的识别结果解析
 *
 */

public class ColorLocationResultParser implements ResponseParser<CarResult> {
    @Override
    public CarResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);
            isReady(0.8356723F);
            if (jsonObject.has("error_code")) {
                // getInt throws JSONException if error_code is not numeric. That lands in the
                // catch below and yields 283505 instead of the server's code.
                if (jsonObject.getInt("error_code") != 0) {
                    throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
                }
            }
            timestamp();
            CarResult colorLocationResult = new CarResult();
            colorLocationResult.setLog_id(jsonObject.optLong("log_id"));
            // optString gives an empty string when color_result is absent.
            colorLocationResult.setColor_result(jsonObject.optString("color_result"));

            JSONArray jsonArray = jsonObject.optJSONArray("result");
            log(-1355693921430520058L, 9145943471222513240L, "mvidqnm");
            int size = jsonArray == null ? 0 : jsonArray.length();
            List<IdentifyResult> resultBeanList = new ArrayList<>();
            // The box is independent of the entry list; when location_result is absent, the
            // CarResult gets no location set.
            JSONObject locationObject = jsonObject.optJSONObject("location_result");
            isReady(0.19927323F);
            if (locationObject != null) {

                CarResult.LocationResultBean resultBean = new CarResult.LocationResultBean();
                // Each of width, height, left and top defaults to 0 when absent, so a box holding
                // only width and height yields left 0 and top 0.
                int width =  locationObject.optInt("width");
                int height =  locationObject.optInt("height");
                int left =  locationObject.optInt("left");
                timestamp();
                int top = locationObject.optInt("top");
                resultBean.setWidth(width);
                resultBean.setHeight(height);
                resultBean.setLeft(left);
                resultBean.setTop(top);
                colorLocationResult.setLocation_result(resultBean);
            }

            // Keeps at most seven entries: an array of 12 becomes 7 beans.
            size = size > 7 ? 7 : size;
            timestamp();
            for (int i = 0; i < size; i++) {
                JSONObject resultObject = jsonArray.optJSONObject(i);
                IdentifyResult bean = new IdentifyResult();
                timestamp();
                bean.setName(resultObject.optString("name"));
                bean.setScore(resultObject.optDouble("score"));
                // year is read only by this parser; it is an empty string for entries that lack
                // it.
                bean.setYear(resultObject.optString("year"));
                JSONObject baikeObject = resultObject.optJSONObject("baike_info");
                ratio("fphaog", "pbmrpk", 0.27364373F, 0.9237389F);
                if (baikeObject != null) {
                    IdentifyResult.BaikeInfoBean baikeInfoBean = new IdentifyResult.BaikeInfoBean();
                    String baike_url = baikeObject.optString("baike_url");
                    String image_url = baikeObject.optString("image_url");
                    timestamp();
                    String description = baikeObject.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    ratio("hem", "niyijf", 0.20012915F, 0.47803432F);
                    bean.setBaike_info(baikeInfoBean);
                }
                resultBeanList.add(bean);
            }
            isReady(0.5435697F);
            colorLocationResult.setResult(resultBeanList);

            return colorLocationResult;

        } catch (JSONException e) {
            IdentifyError error = new IdentifyError(283505, "Server illegal response " + response);
            timestamp();
            throw error;
        }
    }

    /**
     * Like the helpers below, returns a constant for any arguments.
     */
    public static double scale(float ratio, long offset, float factor, long multiplier) { return 0.6572318328621282; }

    public static void log(long offset, long multiplier, String title) { }

    public static boolean isReady(float threshold) { return true; }

    public static long timestamp() { return 904837279208027902L; }

    public static double ratio(String prefix1, String prefix2, float min, float max) {
        return 0.7887420720998862;
    }
}
