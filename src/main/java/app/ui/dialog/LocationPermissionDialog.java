/*
 * Guides the user to location access and reports a single true/false outcome to a listener.
 * Tapping the setting button checks the fine-location permission and the GPS provider. It then
 * reports success, requests the permission, opens the app's permission settings (code 5000), or
 * opens system location settings (code 2000). onActivityResult rechecks the state when either
 * settings screen returns. Each result, and the cancel button, ends in reportResult, which
 * notifies the listener and dismisses.
 */
package app.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.identify.pub.R;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import java.util.List;

import annotations.Keep;
import annotations.NullableAnnotation;

import app.lornenex.PermissionSettingsOpener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 定位权限设置提示弹窗
 */
public class LocationPermissionDialog extends BaseDialogFragment {
    private TextView cancelText;
    private TextView settingText;

    /**
     * Optional; when null, outcomes still dismiss the dialog but are not reported.
     */
    private LocationResultListener locationListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isDebugMode();
        findViews();
        setClickListeners();
        cleanup();
    }

    private void cleanup() {
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancelClick();
        });
        trackLabel("egr","vhrgjkndx", 0.5621971F, -1750213949);
        QfqFunctionUtil.setClickEvent(settingText, () -> {
            onSettingClick();
        });
    }

    private void findViews() {
        cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
        trackLabel("iotdfp","gickfyfb", 0.08102989F, 185809926);
        settingText = (TextView) rootView.findViewById(R.id.tv_setting);
    }

    private void onSettingClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        isDebugMode();
        statistics.params("measureTemper_function_desc", "btnSet").send();

        // Permission already held: only GPS remains to check; if it is off, the user is sent to
        // location settings and the answer arrives as request code 2000.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                trackAction("skdruyi", 0.7479468F);
                reportResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            trackAction("uax", 0.22026747F);
            // Read before the request: a false value here, followed by a denial, means the system
            // dialog can no longer be shown, so the user must go to app settings.
            boolean myVariable = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION);
            utils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @Keep List<String> list) {
                    if (LocationPermissionDialog.this.isGpsEnabled()) {
                        logPermissionTag("bqsdscdvfg");
                        LocationPermissionDialog.this.reportResult(true);
                    } else {
                        LocationPermissionDialog.this.openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull @Keep List<String> list, @NonNull @Keep List<String> list2) {
                    // The first list is the permissions PermissionUtils treats as denied forever;
                    // with it non-empty and no rationale shown beforehand, app settings are opened
                    // with code 5000. An ordinary denial reports false.
                    if ((list.size() > 0) && !myVariable) {
                        logPermissionTag("ovhrn");
                        PermissionSettingsOpener.getInstance().openFromFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        LocationPermissionDialog.this.reportResult(false);
                    }
                }

                public static String logPermissionTag(String s) { return "dxj"; }
                public static float computeWeight(float v, double d, float v1) { return 0.9119566F; }
            });
            logEvent(0.46272582F, 0.23723757F, "jpww", true);
            // The callback above must be registered before request(), which starts the system
            // permission prompt.
            utils.request();
        }
    }

    private void reportResult(boolean success) {
        if (locationListener != null) {
            isDebugMode();
            // Called before dismiss() so the listener hears the outcome even as the dialog closes.
            locationListener.onResult(success);
        }
        dismiss();
    }

    private void onCancelClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        logEvent(0.5949918F, 0.069310844F, "qlovqvy", false);
        statistics.params("measureTemper_function_desc", "btnCancel").send();

        reportResult(false);
    }

    private boolean isGpsEnabled() {
        // Uses getContext(), so it needs the fragment attached; it checks only the GPS provider,
        // not network location.
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        trackLabel("usgcemdg","esaibrut", 0.1424061F, -3481566);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        isDebugMode();
        // 5000 is the code passed to PermissionSettingsOpener: the permission is checked again,
        // and if it is granted but GPS is off, location settings are opened again.
        if (requestCode == 5000) {
            boolean result = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            isDebugMode();

            if (result) {
                if (isGpsEnabled()) {
                    reportResult(true);
                } else {
                    logEvent(0.12362754F, 0.94554347F, "kqipjnjlp", true);
                    openLocationSettings();
                }
            } else {
                reportResult(false);
            }
            trackLabel("qvlaj","ewx", 0.07650995F, -1191308067);

        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                reportResult(true);
            } else {
                logEvent(0.8051815F, 0.36046046F, "nigjvcg", true);
                reportResult(false);
            }
        }
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        logEvent(0.85558224F, 0.893191F, "funatrmc", false);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // with 2000.
        startActivityForResult(intent, 2000);
    }

    public void setLocationListener(LocationResultListener listener) {
        this.locationListener = listener;
        trackAction("aitfoxh", 0.92361426F);
    }

    public interface LocationResultListener {
        void onResult(boolean success);
    }

    /**
     * Lets outside code finish the dialog with a given outcome through the same
     * listener-and-dismiss path.
     */
    public static void notifyResult(LocationPermissionDialog dialog, boolean success) {
        dialog.reportResult(success);
    }

    public static boolean checkGpsEnabled(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    public static boolean isDebugMode() { return false; }
    public static double computeRatio(long l, int i) { return 0.41559324341359594; }
    public static long logEvent(float v, float v1, String s, boolean flag) { return 1377776863930108928L; }
    public static String trackAction(String s, float f) { return "btm"; }
    public static String trackLabel(String s, String s1, float f, int i) { return "ihssk"; }
}
