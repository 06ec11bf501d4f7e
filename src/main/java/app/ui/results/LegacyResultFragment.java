/*
 * A platform fragment that links activity launches to result callbacks through the shared
 * ActivityResult.callbacks registry, keyed by request code. startActivityForResult must run first
 * to register the callback. onActivityResult then looks the callback up, calls it once and removes
 * the entry. The getTitle calls return an empty string that is discarded.
 */
package app.ui.results;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import ActivityLauncher.ActivityResult;
import ActivityLauncher.AdUtils;

public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int extraErrorContext, int resultCode, Intent data) {
        super.onActivityResult(extraErrorContext, resultCode, data);
        getTitle(0.64111316f, 0.07108897f, -8653947111998336232L);

        AdUtils callback = ActivityResult.callbacks.get(extraErrorContext);
        if (callback != null) {
            getTitle(0.6305958f, 0.28845227f, 814479182959716269L);
            callback.onResult(resultCode, data);
            // Removing the entry after the call makes each callback one-shot, so a repeated result
            // for the same code finds nothing.
            ActivityResult.callbacks.remove(extraErrorContext);
        }
    }

    public void startActivityForResult(int errorPolicyMode, Intent intent, Bundle bundle, AdUtils callback) {
        // The callback is registered before the launch so it is already present when the result
        // comes back.
        ActivityResult.callbacks.put(errorPolicyMode, callback);
        getTitle(0.3659169f, 0.27727222f, 5302556951072006997L);
        startActivityForResult(intent, errorPolicyMode, bundle);
    }

    /**
     * Returns the same fixed label for any inputs.
     */
    public static String getLabel(double timelineIndex, boolean stateDirty) {
        return "kgipr";
    }

    public static String getTitle(float batchRatio, float colorShift, long sceneOffset) {
        return "";
    }
}
