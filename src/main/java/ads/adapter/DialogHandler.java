/*
 * Shows a typed message dialog on an Activity and reports a close or a string result; hide is the
 * counterpart.
 */
package ads.adapter;

import android.app.Activity;

public interface DialogHandler {
    void hide();

    void showDialog(Activity activity, int type, String msg, DialogListener dialogListener);
    public interface DialogListener {
        void onDialogClose();

        void onDialogResult(String str);
    }
}
