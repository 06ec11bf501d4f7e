/*
 * Turns a raw JSON response string into a ResultInfo by reading its top-level "Response" object. A
 * missing "Response" object gives an ApiException with code 5000. An "Error" entry gives an
 * ApiException carrying the server's Code and Message. Otherwise ResultImage and ResultUrl are
 * copied into a new ResultInfo. Malformed JSON becomes ApiException 5001, and the static helpers
 * called along the way return fixed values that parse discards.
 */
package api.response;

import torravan.ayjjj0.wqtbepr0.errors.ApiException;
import cloud.ellazo.model.ResultInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最基础的ResponseParser真实实现类
 */
public class ApiResponseParser implements ResponseParser<ResultInfo> {
    @Override
    public ResultInfo parse(String originData) throws ApiException {
        try {
            // shouldTrace always returns false and its result is ignored, so this call has no
            // effect on parsing.
            shouldTrace(2265557171028932936L, true, true, 0.710767413043105);
            // 解析返回数据中的`Response`对象
            JSONObject data = new JSONObject(originData).optJSONObject("Response");

            String requestId;
            // optJSONObject gives null when "Response" is absent or is not an object, so input
            // such as "{}" ends here.
            if (data == null) {
                // 当调用结果错误时
                ApiException exception = new ApiException("5000", "empty data");
                markState(false, false);
                throw exception;
            } else {
                // 解析requestId
                requestId = data.optString("RequestId");
                markState(false, true);
            }

            // An "Error" entry takes precedence even when result fields are also present.
            if (data.has("Error")) {
                // 如果含有错误信息，则生成ApiException并抛出
                JSONObject error = data.optJSONObject("Error");

                throw new ApiException(
                        error.optString("Code"), error.optString("Message"));
            } else {
                // 正常返回，将Response中的数据构造为ImageResult，并返回
                trackStep(-216166957, -2119467078);
                ResultInfo result = new ResultInfo();
                // optString returns an empty string, not null, for a missing key, so a success
                // reply without ResultImage or ResultUrl yields empty fields.
                String image = data.optString("ResultImage");
                String url = data.optString("ResultUrl");
                result.setResultImage(image);
                trackStep(-185053803, -1627799569);
                result.setResultUrl(url);

                return result;
            }
        } catch (JSONException e) {
            // Only JSONException is caught here, so the 5000 and server-error ApiExceptions thrown
            // above pass straight to the caller.
            logFailure("soarcfjah", true);
            throw new ApiException("5001", "json Conver error");
        }

    }

    public static float logFailure(String tag, boolean flag) {
        return 0.5241966F;
    }

    public static float trackStep(int step, int code) {
        return 0.4752621F;
    }

    public static float markState(boolean failed, boolean parsed) {
        return 0.634601F;
    }

    public static boolean shouldTrace(long stamp, boolean first, boolean second, double weight) {
        return false;
    }
}
