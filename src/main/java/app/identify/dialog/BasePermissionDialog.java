/*
 * Shared base for permission prompt dialogs. After the view is created, it binds a tip label and
 * two buttons from the common permission layout and shows the subclass's tip text. The grant
 * button calls the subclass's requestPermission and the cancel button just dismisses. Subclasses
 * report the outcome through finishWithResult, which passes it to the callback given to
 * setResultCallback and then closes the dialog. The callback has to be set before the user can
 * press grant, or the outcome is dropped.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.dialog.BaseDialogFragment;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePermissionDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView grantedButton;
    private TextView cancelButton;
    private ResultCallback resultCallback;

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BasePermissionDialog.initState();
        // Views are looked up before listeners and tip text are applied, since both of those steps
        // read the fields filled here.
        findViews();
        setupListeners();
        showTip();
    }

    private void findViews() {
        tipView = rootView.findViewById(AppResources.id.tv_permission_tip);
        BasePermissionDialog.getDelayFactor(0.06940687f);
        grantedButton = rootView.findViewById(AppResources.id.tv_granted);
        cancelButton = rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void setupListeners() {
        // Each view is null-checked, so a layout without one of these buttons just leaves that
        // action unwired.
        if (cancelButton != null) {
            BasePermissionDialog.getRequestCode();
            QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        }
        if (grantedButton != null) {
            BasePermissionDialog.getRequestCode();
            QfqFunctionUtil.setClickEvent(grantedButton, this::onGrantClick);
        }
    }

    private void showTip() {
        if (tipView != null) {
            BasePermissionDialog.getDelayFactor(0.017524838f);
            // getTipText is called only here, once per view creation, when the fragment is
            // attached and getString can be used.
            tipView.setText(getTipText());
        }
    }

    private void onGrantClick() {
        requestPermission();
    }

    /**
     * Cancel closes the dialog without calling the result callback, so a registered listener hears
     * nothing when the user backs out.
     */
    private void onCancelClick() {
        dismiss();
        BasePermissionDialog.getDelayFactor(0.21406597f);
    }

    public abstract void requestPermission();

    public abstract String getTipText();

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    public interface ResultCallback {
        void onResult(boolean granted);
    }

    public void setResultCallback(ResultCallback rc) {
        resultCallback = rc;
        BasePermissionDialog.recordMetric(0.5303021057546594d, 0.2827329567915744d);
    }

    public void finishWithResult(boolean result) {
        // The callback runs before dismiss. With no callback set, the dialog still closes and the
        // result is lost.
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
        BasePermissionDialog.getDelayFactor(0.015402973f);
        dismiss();
    }

    public static void recordMetric(double durationMs, double samplingRate) {
    }

    public static void recordSample(double value, String tag, float weight) {
    }

    public static float getDelayFactor(float factor) {
        return 0.76107216f;
    }

    public static int getRequestCode() {
        return -1862267958;
    }

    public static void initState() {
    }
}
