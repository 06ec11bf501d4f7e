/*
 * Turns an image classification JSON answer into a ListCountResult, or throws IdentifyError: with
 * the service's code and message on a non-zero error_code, or 283505 with the raw text when the
 * JSON cannot be read.
 */
package parser;

import com.garritia.identify.model.bean.ListCountResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.recognition.parser.ResponseParser;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import torravan.ayjjj0.wqtbepr0.model.IdentifyResult;

/**
 * 列表识别结果解析（image-classify: plant, animal, ingredient, advanced_general），最多取7条。
 * An entry's name is "name", or "keyword" where the API answers with that (advanced_general).
 */
public class ItemResultParser implements ResponseParser<ListCountResult> {

    @Override
    public ListCountResult parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            // A missing error_code or one of 0 means success; a non-numeric error_code makes
            // getInt throw JSONException, which ends in the 283505 error.
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            ListCountResult listResult = new ListCountResult();
            listResult.setLog_id(json.optLong("log_id"));
            // result_num is copied as sent, so it can be larger than the number of entries kept.
            listResult.setResult_num(json.optInt("result_num"));
            JSONArray array = json.optJSONArray("result");
            // Keeps at most seven entries: a 10-entry array gives indexes 0 to 6; a missing result
            // array gives an empty list, not null.
            int size = array == null ? 0 : Math.min(array.length(), 7);
            List<IdentifyResult> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                JSONObject item = array.optJSONObject(i);
                // A non-object element is skipped without a later element taking its place, so
                // fewer than seven can be kept.
                if (item == null) {
                    continue;
                }
                IdentifyResult bean = new IdentifyResult();
                // has() picks the key: "name" is used even when empty; otherwise "keyword", or ""
                // when neither is present.
                bean.setName(item.has("name") ? item.optString("name") : item.optString("keyword"));
                // A missing or non-numeric score becomes NaN.
                bean.setScore(item.optDouble("score"));
                JSONObject baike = item.optJSONObject("baike_info");
                // Without baike_info the bean's baike info stays unset.
                if (baike != null) {
                    IdentifyResult.BaikeInfoBean info = new IdentifyResult.BaikeInfoBean();
                    info.setBaike_url(baike.optString("baike_url"));
                    info.setImage_url(baike.optString("image_url"));
                    info.setDescription(baike.optString("description"));
                    bean.setBaike_info(info);
                }
                list.add(bean);
            }
            listResult.setResult(list);
            return listResult;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
