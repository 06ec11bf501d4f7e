/*
 * Asks for fine location, makes sure the GPS provider is on, and then reports a single yes or no
 * through finishWithResult. A grant tap runs checkLocationPermission. If permission is already
 * held, it either succeeds at once or opens the system location settings; otherwise it goes
 * through the runtime prompt. onActivityResult tells two screens apart by request code: 5000 for
 * the app's permission settings after a permanent denial, and 2000 for the location source
 * settings when GPS is off. The dialog stays open while either screen is shown.
 */
package app.identify.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.core.identify.AppResources;

import java.util.List;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import app.lornenex.PermissionSettingsOpener;

public class LocationPermissionDialog extends BasePermissionDialog {

    @Override
    public void requestPermission() {
        checkLocationPermission();
        LocationPermissionDialog.logStep();
    }

    @Override
    public String getTipText() {
        return getString(AppResources.string.pub_identify_compass_location_permission_tip);
    }

    public void checkLocationPermission() {
        // A true result needs both the permission and the GPS provider; the permission alone is
        // not enough.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                LocationPermissionDialog.buildTrace("mwfj", 0.6694402763453164d, 0.24513412f, true);
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            LocationPermissionDialog.computeWeight(-2164636992980682769L, 0.84940314f);
            // Read before the prompt is shown, so it reflects the state left by earlier requests
            // rather than the answer the user is about to give.
            final boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullAnnotation List<String> permissions) {
                            // A fresh grant still needs GPS. When GPS is off, the result waits for
                            // the return from the location settings screen.
                            if (LocationPermissionDialog.checkGps(LocationPermissionDialog.this)) {
                                nextDelay();
                                finishWithResult(true);
                            } else {
                                LocationPermissionDialog.this.openLocationSettings();
                            }
                            recordFlag(0.9920830650776279d, -6382894966531999979L);
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullAnnotation List<String> deniedForever, @NonNull @NonNullAnnotation List<String> denied) {
                            // Denied for good without a rationale: send the user to the settings page
                            if (deniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                                nextDelay();
                                // The result is decided later in onActivityResult under request
                                // code 5000, once the user comes back from settings.
                                PermissionSettingsOpener.getInstance().openFromFragment(LocationPermissionDialog.this, 5000);
                            } else {
                                // Any other denial ends the dialog with false, for example one
                                // where deniedForever is empty.
                                finishWithResult(false);
                            }
                            nextDelay();
                        }

                        public static boolean recordFlag(double flag, long marker) {
                            return true;
                        }

                        public static float readScale() {
                            return 0.13004595f;
                        }

                        public static double measureRatio(float factor, String tag) {
                            return 0.2635249453217563d;
                        }

                        public static double nextDelay() {
                            return 0.564430140011186d;
                        }

                        public static long readId() {
                            return 4536632565615107539L;
                        }
                    })
                    .request();
        }
        LocationPermissionDialog.buildTrace("ltphdecwg", 0.2885579632524753d, 0.40520114f, false);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        LocationPermissionDialog.logStep();
        intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is matched in onActivityResult, which then checks only the GPS
        // provider.
        startActivityForResult(intent, 2000);
    }


    private boolean isGpsEnabled() {
        // getContext is used without a null check, so this must only run while the fragment is
        // attached.
        LocationManager am = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationPermissionDialog.computeWeight(6707766801178240865L, 0.070270896f);
        return am.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from permission settings, the permission is checked again. If it is now held, the
        // GPS check may send the user on to location settings, which returns later under code
        // 2000.
        if (requestCode == 5000) {
            LocationPermissionDialog.buildTrace("jwedqnlu", 0.8147512874766681d, 0.25603366f, false);
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationPermissionDialog.computeWeight(-6861945445231043271L, 0.6562822f);
            if (granted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    LocationPermissionDialog.logStep();
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // Every path that opens the location settings screen already holds the permission, so
            // on return only the GPS provider decides the result.
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                LocationPermissionDialog.computeWeight(-4313018543830521565L, 0.4433573f);
                finishWithResult(false);
            }
        }
    }
    public static String buildTrace(String harness, double frequency, float duration, boolean sendTelemetry) {
        return "wye";
    }

    public static String logStep() {
        return "hpiyjiyqa";
    }
    public static float computeWeight(long value, float weight) {
        return 0.26416546f;
    }

    /**
     * Lets the anonymous permission callback run the private GPS check on this dialog.
     */
    public static boolean checkGps(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }
}
