/*
 * Shows a short, centered toast through the utilcode ToastUtils library and skips null or empty
 * text.
 */
package app.common;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence text) {
        // TextUtils.isEmpty covers both null and zero length, so no toast is shown for either.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        double mobileTimeoutMs = getOffset();
        // Gravity is set on the library's default maker right before each toast, centering it with
        // no x or y offset.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        ToastUtils.showShort(text);
    }

    /**
     * The other methods ignore their arguments and either return fixed values or do nothing.
     */
    public static boolean isClose(float value, float minMbps) {
        return false;
    }

    public static int getDuration(boolean enabled, long sessionId, double elapsed) {
        return -1819959555;
    }

    public static double getOffset() {
        return 0.033399916786226;
    }

    public static void setLogging(boolean wifiTimeoutMs) {
    }

    public static double getFactor(double ratio1, float ratio2, double wifiTimeoutMs, long mobileTimeoutMs) {
        return 0.5770619312619192;
    }

}
