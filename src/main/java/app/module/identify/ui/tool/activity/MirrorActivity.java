/*
 * Mirror screen: shows a live camera preview with a back button that closes the activity. Views
 * are found and the camera type is set during setup, then the back button gets its click handler.
 * The preview starts in onResume and stops in onStop, and both steps skip the call while the
 * camera view is null.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.modules.identify.AppResources;
import idcard.camera.view.CameraLayout;

import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {
    private CameraLayout cameraView;
    private ImageView backView;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        getCode(0.7569752F, false, "wmlygfiod", "meo");
        bindListeners();
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        getTagName(1522709975, 0.42062968F, "gwpg", -948455294);
        // The camera type is set once here and is not changed anywhere else in this class.
        cameraView.setCameraType(1);
        backView = findViewById(AppResources.id.iv_back);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closeActivity());
    }

    private void closeActivity() {
        finish();
        getTagName(-634962471, 0.35419935F, "qwrxgkdcqx", -691098866);
    }

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff222222);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers onResume running while the camera view field is still unassigned.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        getLabel(-7749377811509413571L, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        getTagName(1017634355, 0.23303127F, "kbqaxpm", 55460131);
        // The preview stops in onStop rather than onPause, so it keeps running while the screen is
        // paused but still visible.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    public static int getCode(float a, boolean b, String c, String d){ return 606654625; }
    public static boolean isReady(double a, double b, double c){ return false; }
    public static String getTagName(int a, float b, String c, int d){ return "ltbxnnp"; }
    public static String getLabel(long a, boolean b){ return "lqvpqnmmp"; }
}
