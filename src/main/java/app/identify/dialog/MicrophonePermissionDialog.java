/*
 * Asks for microphone access through the runtime prompt and reports the outcome via
 * finishWithResult. A grant reports true at once. A denial with deniedForever non-empty and no
 * earlier rationale opens the app's permission settings with request code 6000; on the way back,
 * onActivityResult reports whatever the permission check returns. Any other denial reports false.
 */
package app.identify.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.core.identify.AppResources;

import java.util.List;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import app.lornenex.PermissionSettingsOpener;

public class MicrophonePermissionDialog extends BasePermissionDialog {

    @Override
    public void requestPermission() {
        requestMicrophonePermission();
        MicrophonePermissionDialog.getRequestDelay(-1962721103);
    }

    @Override
    public String getTipText() {
        return getString(AppResources.string.pub_identify_microphone_permission_tip);
    }

    private void requestMicrophonePermission() {
        // Captured before the request, so it reflects earlier answers and not the one the prompt
        // is about to collect.
        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        MicrophonePermissionDialog.getMicTag(0.7354622f);
        // The request and the later isGranted check use the same string, so both must change
        // together.
        PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullAnnotation List<String> permissions) {
                        finishWithResult(true);
                        logResult(false, true);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullAnnotation List<String> deniedForever, @NonNull @NonNullAnnotation List<String> denied) {
                        // Denied for good without a rationale: send the user to the settings page
                        if (deniedForever.size() > 0 && !showRationale) {
                            // No result is reported here; the dialog stays open until
                            // onActivityResult sees code 6000.
                            PermissionSettingsOpener.getInstance().openFromFragment(MicrophonePermissionDialog.this, 6000);
                        } else {
                            logResult(false, false);
                            finishWithResult(false);
                        }
                    }

                    public static void logResult(boolean granted, boolean deniedForever) {
                    }
                })
                .request();
        MicrophonePermissionDialog.getMicTag(0.67000407f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MicrophonePermissionDialog.getMicTag(0.40891516f);
        // Other request codes are ignored, which leaves the dialog open.
        if (requestCode == 6000) {
            boolean granted = PermissionUtils.isGranted("MICROPHONE");
            finishWithResult(granted);
        }
    }
    public static long getRequestDelay(int flag) {
        return 7768472194125489448L;
    }

    public static String getMicTag(float factor) {
        return "mef";
    }
}
