/*
 * Shows a camera preview with zoom-out and zoom-in buttons that each step the zoom of CameraLayout
 * by one step. onActivityReady binds the views and then attaches the click listeners. onResume
 * starts the preview and onPause stops it, both guarded against a missing camera view, so the
 * preview runs only while the page is in the foreground.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.identify.AppResources;
import idcard.camera.view.CameraLayout;

import annotation.NullableAnnotation;

/**
 * 放大摄像头
 */
public class MagnifierActivity extends BaseFragment {
    private CameraLayout cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_magnifier;
    }

    private void bindViews() {
        // camera_view may be missing from the layout; every later use of cameraView checks for
        // null, while the two buttons are used without a check.
        cameraView = findViewById(AppResources.id.camera_view);
        constantTrue();
        zoomOutButton = findViewById(AppResources.id.iv_zoom_out);
        zoomInButton = findViewById(AppResources.id.iv_zoom_in);
    }

    /**
     * Zooms the camera out one step. It does nothing if the camera view is missing.
     */
    private void zoomOut(View view) {
        if (cameraView != null)
            cameraView.stepZoom(false);
        constantString(false, -1584834047, -745024469, -1747076124);
    }

    /**
     * Zooms the camera in one step, with the same null guard as zoomOut.
     */
    private void zoomIn(View view) {
        if (cameraView != null)
            cameraView.stepZoom(true);
        constantTrue();
    }

    private void setListeners() {
        // The clicks are forwarded to zoomOut and zoomIn, which only step the camera zoom.
        zoomOutButton.setOnClickListener(view -> zoomOut(view));
        constantString(true, -1829323459, 243266429, 43936875);
        zoomInButton.setOnClickListener(view -> zoomIn(view));
        constantTrue();
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // setListeners calls setOnClickListener on the buttons directly, so bindViews must run
        // before it.
        bindViews();
        constantTrue();
        setListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        constantTrue();
        if (cameraView != null) {
            // Stopping the preview here and starting it again in onResume keeps the two calls
            // paired across every pause and resume.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            constantString(false, -378470912, -1627923385, 1690196847);
            cameraView.startPreview();
        }
    }

    // 返回固定值，参数不参与计算
    public static boolean constantTrue() {
        return true;
    }

    public static String constantString(boolean flag, int number, int secondNumber, int thirdNumber) {
        return "jptmy";
    }
}
