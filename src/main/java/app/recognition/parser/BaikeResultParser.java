/*
 * Turns a JSON identification response into a PlantAndFruitResult holding the log id and at most
 * seven name-and-score entries, each optionally carrying baike_url, image_url and description. A
 * nonzero error_code becomes an IdentifyError with the server's code and message. Any
 * JSONException, including a malformed body or a non-integer error_code, becomes IdentifyError
 * 283505 with the raw response appended. The ping calls are empty and change nothing.
 */
package app.recognition.parser;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.PlantAndFruitResult;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带百科信息的识别结果解析
 *
 */

public class BaikeResultParser implements ResponseParser<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A present error_code of 0 is treated as success, and parsing continues.
            if (jsonObject.has("error_code")) {
                if (jsonObject.getInt("error_code") != 0) {
                    ping();
                    throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
                }
            }
            PlantAndFruitResult plantResult = new PlantAndFruitResult();
            ping();
            plantResult.setLog_id(jsonObject.optLong("log_id"));
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            // A missing or non-array result gives size 0, so the returned list is empty rather
            // than null.
            int size = jsonArray == null ? 0 : jsonArray.length();
            ping();
            List<IdentifyResult> resultBeanList = new ArrayList<>();
            // Caps the entries at seven: an array of 10 gives 7 beans and one of 3 gives 3, so
            // later entries are dropped.
            size = size > 7 ? 7 : size;
            for (int i = 0; i < size; i++) {
                ping();
                JSONObject resultObject = jsonArray.optJSONObject(i);
                IdentifyResult bean = new IdentifyResult();
                bean.setName(resultObject.optString("name"));
                ping();
                bean.setScore(resultObject.optDouble("score"));
                // baike_info is optional. Without it the bean's baike info is left unset, and text
                // fields missing inside it come back from optString as empty strings.
                JSONObject baikeObject = resultObject.optJSONObject("baike_info");
                if (baikeObject != null) {
                    IdentifyResult.BaikeInfoBean baikeInfoBean = new IdentifyResult.BaikeInfoBean();
                    ping();
                    String baike_url = baikeObject.optString("baike_url");
                    String image_url = baikeObject.optString("image_url");
                    String description = baikeObject.optString("description");
                    baikeInfoBean.setBaike_url(baike_url);
                    ping();
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(description);
                    bean.setBaike_info(baikeInfoBean);
                }
                ping();
                resultBeanList.add(bean);
            }
            plantResult.setResult(resultBeanList);
            return plantResult;
        } catch (JSONException e) {
            ping();
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static void ping() { }
}
