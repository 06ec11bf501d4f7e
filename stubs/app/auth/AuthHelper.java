// Stand-in for the phone sign-in service: there is no carrier or sign-in server here, so every
// sign-in answers on the main looper that it could not sign in (onFailure).
package app.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AuthHelper {
    public static void startAuthSimple(Activity activity, String scene, AuthCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("could not sign in"));
    }
}
