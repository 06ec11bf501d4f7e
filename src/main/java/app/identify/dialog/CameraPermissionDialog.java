/*
 * Camera-permission prompt that reuses the common permission layout. It binds the tip label and
 * both buttons, shows the fixed camera tip string, sends grant taps to the inherited
 * requestPermission and closes on cancel.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.AppResources;
import app.permission.BaseCameraPermissionDialog;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {
    private TextView tipView;
    private TextView grantedButton;
    private TextView cancelButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CameraPermissionDialog.getTitleResId(false);
        // findViews must run first. showTip and setupListeners read its fields without null
        // checks, so the layout has to contain all three ids or setText throws a
        // NullPointerException.
        findViews();
        setupListeners();
        showTip();
    }

    private void showTip() {
        tipView.setText(getString(AppResources.string.pub_identify_camera_permission_tip));
    }

    private void findViews() {
        grantedButton = rootView.findViewById(AppResources.id.tv_granted);
        CameraPermissionDialog.getTitleResId(true);
        cancelButton = rootView.findViewById(AppResources.id.tv_cancel);
        tipView = rootView.findViewById(AppResources.id.tv_permission_tip);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(grantedButton, this::onGrantClick);
        CameraPermissionDialog.getTitleResId(true);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
    }

    /**
     * Permission handling lives in the parent's requestPermission; this method only routes the tap
     * there.
     */
    private void onGrantClick() {
        requestPermission();
        CameraPermissionDialog.getTitleResId(true);
    }

    /**
     * Cancel only dismisses; this class reports no result for it.
     */
    private void onCancelClick() {
        dismiss();
    }
    public static int getTitleResId(boolean isGranted) {
        return 2132025468;
    }
}
