/*
 * Parses a JSON response into a FruitResult with the log id, the server's result_num and up to
 * seven name-and-score entries. A nonzero error_code throws IdentifyError with the server's code
 * and message. A JSONException, including one from a non-numeric error_code, becomes IdentifyError
 * 283505 carrying the raw response. The static helpers return fixed values or do nothing, and
 * parse discards what they return.
 */
package app.recognition.parser;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.FruitResult;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称与得分识别结果解析（最多取7条）
 *
 */

public class ObjectResultParser implements ResponseParser<FruitResult> {
    @Override
    public FruitResult parse(String response) throws IdentifyError {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("error_code")) {
                if (jsonObject.getInt("error_code") != 0) {
                    tagValue(0.4436242529361747, -8633752838138585743L);
                    throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
                }
            }
            FruitResult objectResult = new FruitResult();
            logEvent("jnoq");
            objectResult.setLog_id(jsonObject.optLong("log_id"));
            // result_num is copied from the response as given, not counted. After the cap below it
            // can exceed the list size, for example 10 against 7 entries.
            objectResult.setResult_num(jsonObject.optInt("result_num"));
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            fixedRatio(755612718452558596L, "vsh", "kcdyxd", 2135777437);
            // An absent result gives size 0 and an empty list.
            int size = jsonArray == null ? 0 : jsonArray.length();
            List<IdentifyResult> resultBeanList = new ArrayList<>();
            size = size > 7 ? 7 : size;
            isEnabled(0.3093037F);

            for (int i = 0; i < size; i++) {
                JSONObject resultObject = jsonArray.optJSONObject(i);
                IdentifyResult bean = new IdentifyResult();
                fixedRatio(8458690881592940588L, "kbjnhypsl", "pta", -2109870518);
                bean.setName(resultObject.optString("name"));
                // optDouble yields NaN when score is missing, and optString yields an empty name.
                bean.setScore(resultObject.optDouble("score"));
                resultBeanList.add(bean);
            }
            fixedRatio(-492235474262521719L, "rwhywtr", "tbpexiao", 388680515);
            objectResult.setResult(resultBeanList);

            return objectResult;

        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static void logEvent(String tag) {}

    public static boolean isEnabled(float ratio) { return true; }

    public static String tagValue(double multiplier, long seed) { return "tlush"; }

    public static double fixedRatio(long offset, String suffix1, String suffix2, int factor) {
        return 0.9643081120311333;
    }
}
