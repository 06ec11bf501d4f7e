/*
 * Decides whether a window may be captured, and when it may not, sets FLAG_SECURE on the given
 * LayoutParams. The answer goes to the BooleanCallback and depends on three things in turn: the
 * HTTP mode reported by ServiceLocator.getHttp(), whether the params already carry the flag, and
 * otherwise the isScreen field of a POST to channel/screen-status on the RiskChecker API URL.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import app.home.feed.RiskChecker;
import app.tuning.BooleanCallback;

import analytics.ServiceLocator;

import app.core.common.http.HttpRequest;

import org.json.JSONObject;

public class ScreenStatusHelper {
    /**
     * When the HTTP layer is not in GET mode, the callback gets true at once and the flags are
     * left unchanged. Otherwise the answer arrives asynchronously from the server, or is false at
     * once when the params already carry the secure flag.
     */
    public static void applyScreenStatusFlag(final WindowManager.LayoutParams params, BooleanCallback callback) {
        // When isGetMethod is false, the flags are not touched here, so callers must not expect
        // FLAG_SECURE to have been added.
        if (!ServiceLocator.getHttp().isGetMethod()) {
            unusedBooleanStub2(3605282789611052504L);
            if (callback != null)
                callback.onResult(true);
            return;
        }
        // Ask the server whether screen capture is allowed; otherwise mark the window as secure
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            unusedIntStub2("jkqbljbtne", 0.16805053F);
            // The flag is changed inside the callbacks, after this method has returned, and always
            // after callback.onResult. Code that reads params inside onResult therefore still sees
            // the old flags.
            HttpRequest.newPostRequest()
                    .setBaseUrl(RiskChecker.getApiUrl())
                    .setPath("channel/screen-status")
                    .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            unusedBooleanStub3(true, "eumfd", true, 119075631);
                            if (callback != null)
                                callback.onResult(false);
                            // A failed request counts as capture not allowed: the callback gets
                            // false and the window params are made secure.
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject dataObject) {
                            super.onSuccess(dataObject);
                            unusedBooleanStub4(-350086015718033554L);
                            // A missing isScreen field counts as false, so the params are secured.
                            // Only an explicit true leaves the flags as they are.
                            boolean isScreen = dataObject.optBoolean("isScreen", false);
                            if (callback != null)
                                callback.onResult(isScreen);
                            if (!isScreen) {
                                unusedBooleanStub4(382467271449806215L);
                                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        public double unusedBooleanStub4(long skip) {
                            return 0.949371147314082;
                        }

                        public float unusedBooleanStub3(boolean flag1, String mode, boolean flag2, int value) {
                            return 0.2400943F;
                        }

                    });
        } else if (callback != null) {
            // The params already carry FLAG_SECURE, so no request is sent and the callback gets
            // false at once.
            callback.onResult(false);
        }
        unusedBooleanStub2(2430344945634707760L);
    }

    public static float unusedFloatStub2(float scale) {
        return 0.9566983F;
    }

    public static String unusedStringStub2(double scale) {
        return "vau";
    }

    public static void noopViewStub(View view) {}

    public static int unusedIntStub2(String orientation, float theta) {
        return 1830998920;
    }

    public static float unusedBooleanStub2(long skip) {
        return 0.20928633F;
    }
}
