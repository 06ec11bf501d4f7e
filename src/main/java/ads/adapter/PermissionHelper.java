/*
 * Requests a named permission for an Activity and handles a boolean outcome.
 */
package ads.adapter;

import android.app.Activity;

public interface PermissionHelper {
    void requestPermission(Activity activity, String str);

    void handlePermission(Activity activity, String str, boolean z);
}
