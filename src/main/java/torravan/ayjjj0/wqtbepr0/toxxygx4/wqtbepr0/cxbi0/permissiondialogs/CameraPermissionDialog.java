/*
 * Asks the user for camera access with agree and disagree buttons. Agree calls the permission
 * request inherited from BaseCameraPermissionDialog and does not close the dialog itself. Disagree
 * only dismisses it. On view creation the views are looked up first, so the click handlers are
 * bound to the found views.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.permissiondialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import app.permission.BaseCameraPermissionDialog;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {

    private TextView agreeView;
    private TextView disagreeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    private void bindViews() {
        agreeView = (TextView) rootView.findViewById(R.id.tv_agree);
        disagreeView = (TextView) rootView.findViewById(R.id.tv_disagree);
        fixedText();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeView, () -> {
            onDisagree();
        });
        QfqFunctionUtil.setClickEvent(agreeView, () -> {

            onAgree();
        });
        alwaysTrue(1443143946010910695L, "jaxvxybs", 0.2024751283278018);
    }

    private void onAgree() {
        // The dialog is not dismissed here; whatever happens after the request is left to the
        // inherited requestPermission.
        requestPermission();

    }

    private void onDisagree() {
        // This path makes no permission request, and nothing is reported back.
        dismiss();

    }

    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alwaysTrue(8555581732334394505L, "epfopa", 0.004795912239234479);
        bindViews();
        setClickListeners();

    }

    public static boolean alwaysTrue(long longValue, String text, double doubleValue) {
        return true;
    }

    public static String fixedText() {
        return "qjubuyxqc";
    }

    public static int fixedInt(int first, int second) {
        return 717624176;
    }

}
