/*
 * Turns the JSON answer of an ID card recognition into an IdCardInfo. It throws IdentifyError when
 * error_code is non-zero or when the text is not JSON. Name, gender, ethnic group, birth date,
 * address and ID number are read only when the side given at construction is "front". For any
 * other side, only log_id and the result count are filled.
 */
package recognition;

import com.garritia.identify.model.bean.IdCardInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.recognition.parser.ResponseParser;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

/**
 * 身份证识别结果解析（ocr/v1/idcard）。The side is the id_card_side the request asked for.
 */
public class AdReporter implements ResponseParser<IdCardInfo> {

    private final String side;

    public AdReporter(String side) {
        this.side = side;
    }

    @Override
    public IdCardInfo parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            // A missing error_code counts as success, the same as 0.
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            IdCardInfo info = new IdCardInfo();
            info.setLog_id(json.optLong("log_id"));
            info.setWordsResultNumber(json.optInt("words_result_num"));
            JSONObject words = json.optJSONObject("words_result");
            if (words != null && "front".equals(side)) {
                info.setName(word(words, "姓名"));
                info.setGender(word(words, "性别"));
                info.setEthnic(word(words, "民族"));
                info.setBirthday(word(words, "出生"));
                info.setAddress(word(words, "住址"));
                info.setIdNumber(word(words, "公民身份号码"));
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    /**
     * Each field is an object whose "words" string holds the text. A missing field gives "" rather
     * than null, so a result with no 住址 entry leaves the address empty.
     */
    private static String word(JSONObject words, String key) {
        JSONObject item = words.optJSONObject(key);
        return item == null ? "" : item.optString("words");
    }
}
