package callback;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Tells the user that recognition could not start because the access token could not be had.
 */
public class IdentifyCallbackHelper {

    public static void report(QuotaCallback callback) {
        ToastUtils.showShort("识别失败");
    }

    public static void notifyError(QuotaCallback callback) {
        report(callback);
    }
}
