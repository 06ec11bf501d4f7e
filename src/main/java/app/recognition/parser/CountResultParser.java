/*
 * Checks a JSON response for an error field and then maps the whole body onto ObjectCountResult
 * with Gson. Any present error_code throws IdentifyError with the server's code and message, and
 * invalid JSON becomes IdentifyError 283505 with the raw response.
 */
package app.recognition.parser;

import com.blankj.utilcode.util.GsonUtils;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.ObjectCountResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数量统计结果解析
 *
 */

public class CountResultParser implements ResponseParser<ObjectCountResult> {

    @Override
    public ObjectCountResult parse(String response) throws IdentifyError {

        try {
            JSONObject jsonObject = new JSONObject(response);
            label("ltdqm", 3485287809648170876L);
            // The value is not compared with 0, so even a body carrying error_code 0 is turned
            // into an IdentifyError.
            if (jsonObject.has("error_code")) {
                throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            computeCode(6190870118116164759L, false);
            ObjectCountResult objectCountResultBean = GsonUtils.fromJson(response, ObjectCountResult.class);
            String str = "countObjectResultBean--->" + objectCountResultBean.toString();
            computeCode(-66749125393548231L, false);
            return objectCountResultBean;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }

    }

    /**
     * Returns a fixed value for any arguments; parse ignores it.
     */
    public static int computeCode(long value, boolean asInt) { return -187608429; }

    public static long bitmask(double shift) { return -2246776943081558508L; }

    public static void logCode(int code) { }

    public static String label(String prefix, long offset) { return "yadycxcqa"; }

    public static void recordMetric(double value, long divisor) { }
}
