package ads.adapter;

import android.app.Activity;

/**
 * A pop-up window opened for a page or an ad code: login() opens it (type and params given by the
 * caller), the callback hears the button the user pressed or the close; dispose() takes it away.
 */
public interface AdReporter {
    void login(Activity activity, int type, String uid, Callback callback);

    void dispose();

    interface Callback {
        void onVerified(String action, String message);

        void onDialogClose();
    }
}
