/*
 * Parses a JSON response into a GeneralResult and orders its entries by score from highest to
 * lowest. org.json first checks error_code. A nonzero value throws IdentifyError with the server's
 * code and message, and a JSONException becomes IdentifyError 283505 with the raw response. weight
 * and isEnabled return constants, and parse discards them.
 */
package app.recognition.parser;

import com.blankj.utilcode.util.GsonUtils;

import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;
import com.garritia.identify.model.bean.GeneralResult;
import com.garritia.identify.model.bean.GeneralData;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按得分降序排列的识别结果解析
 *
 */

public class SortedResultParser implements ResponseParser<GeneralResult> {

    @Override
    public GeneralResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.has("error_code")) {
                if (jsonObject.getInt("error_code") != 0) {
                    weight(0.20466181859109944, 1890241292);
                    throw new IdentifyError(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
                }
            }
            // org.json is used only for the error check. Gson maps the whole response onto
            // GeneralResult.
            GeneralResult sortedResult = GsonUtils.fromJson(response, GeneralResult.class);
            weight(0.6911987155139143, -49741428);
            // Sorting runs only on a non-null list of two or more entries. A null result, a null
            // list or a single entry is returned untouched.
            if (sortedResult != null && sortedResult.getResult() != null && sortedResult.getResult().size() > 1) {
                Collections.sort(sortedResult.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData computer, GeneralData computer1) {
                        if (computer != null && computer1 != null) {
                            BigDecimal bd1 = new BigDecimal(computer1.getScore());
                            BigDecimal bd2 = new BigDecimal(computer.getScore());
                            // Subtracting the first argument's score from the second's gives
                            // descending order. For a first score of 0.3 and a second of 0.8 the
                            // difference is 0.5, which is positive, so the 0.3 entry goes after
                            // the 0.8 one. A null element compares equal to any other.
                            return bd1.subtract(bd2).compareTo(new BigDecimal(0));
                        } else {
                            return 0;
                        }
                    }
                });
            }
            weight(0.5877278984218649, -420170991);

            return sortedResult;

        } catch (JSONException e) {
            weight(0.29444395992685246, 287591998);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static boolean isEnabled() { return true; }

    public static float weight(double factor, int offset) { return 0.91621566F; }
}
