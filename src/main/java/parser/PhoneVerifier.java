/*
 * Turns a text recognition JSON answer into a WordsResult with log_id, words_result_num and one
 * line per words_result object; a non-zero error_code throws IdentifyError with the service's code
 * and message, unreadable JSON throws 283505 with the raw text.
 */
package parser;

import com.garritia.identify.model.bean.WordsResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.recognition.parser.ResponseParser;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

/**
 * 文字识别结果解析（ocr/v1/general_basic）：words_result_num and the lines in words_result.
 */
public class PhoneVerifier implements ResponseParser<WordsResult> {

    @Override
    public WordsResult parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            WordsResult result = new WordsResult();
            result.setLog_id(json.optLong("log_id"));
            // The count is copied as sent and never checked against the lines kept.
            result.setWords_result_num(json.optInt("words_result_num"));
            JSONArray array = json.optJSONArray("words_result");
            List<WordsResult.WordSimple> lines = new ArrayList<>();
            // A missing words_result gives an empty list, never null, and unlike the list parser
            // there is no cap on lines.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    // A non-object element is skipped; a line without "words" gets an empty
                    // string.
                    if (item != null) {
                        WordsResult.WordSimple line = new WordsResult.WordSimple();
                        line.setWord(item.optString("words"));
                        lines.add(line);
                    }
                }
            }
            result.setWords_result(lines);
            return result;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
