/*
 * Turns the JSON answer of a bank card recognition into a BankCardInfo. It throws IdentifyError
 * when error_code is non-zero or when the text is not JSON. The card number, expiry, bank, holder
 * name and card type all come from the nested "result" object.
 */
package recognition;

import com.garritia.identify.model.bean.BankCardInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.recognition.parser.ResponseParser;
import torravan.ayjjj0.wqtbepr0.errors.IdentifyError;

/**
 * 银行卡识别结果解析（ocr/v1/bankcard）。
 */
public class StringDecoder implements ResponseParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            BankCardInfo info = new BankCardInfo();
            info.setLog_id(json.optLong("log_id"));
            JSONObject result = json.optJSONObject("result");
            // Without a "result" object this returns null instead of a half-filled info, so
            // callers must check for null even when no error was reported.
            if (result == null) {
                return null;
            }
            info.setBankCardNumber(result.optString("bank_card_number"));
            info.setValidDate(result.optString("valid_date"));
            info.setBankName(result.optString("bank_name"));
            info.setHolderHame(result.optString("holder_name"));
            // A bank_card_type of 1 becomes Debit and 2 becomes Credit. Anything else becomes
            // Unknown, including a missing field, which optInt reads as 0.
            switch (result.optInt("bank_card_type")) {
                case 1:
                    info.setBankCardType(BankCardInfo.BankCardType.Debit);
                    break;
                case 2:
                    info.setBankCardType(BankCardInfo.BankCardType.Credit);
                    break;
                default:
                    info.setBankCardType(BankCardInfo.BankCardType.Unknown);
                    break;
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }
}
