/*
 * Shows an angle dial over a live camera preview and prints the dial's current angle. The preview
 * starts in onResume and stops in onStop. Views are bound in onActivityReady before the listeners
 * that use them are attached.
 */
package app.module.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.module.identify.AppResources;
import com.app.identify.measure.ui.widget.AngleDialView;
import idcard.camera.view.CameraLayout;

import listener.AngleChangeListener;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器
 *
 */
public class ProtractorActivity extends BaseActivity {

    private ImageView backButton;
    private AngleDialView protractorView;
    private TextView resultText;
    private CameraLayout cameraView;

    /**
     * 返回
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 绑定控件
     */
    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        protractorView = findViewById(AppResources.id.protractor_view);
        resultText = findViewById(AppResources.id.tv_result);
        cameraView = findViewById(AppResources.id.camera_view);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        protractorView.setResultListener(new AngleChangeListener() {
            @Override
            public void onAngleChanged(float angle) {
                // The float angle is truncated to an int string, so 45.8 shows as "45". The static
                // accessor reaches the view from the anonymous listener.
                getResultText(ProtractorActivity.this).setText("" + (int) angle);
            }
        });
    }

    @Override
    public void onStop() {
        // The preview stops in onStop rather than onPause, so it keeps running while the page is
        // only partly covered.
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against cameraView not having been bound yet.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views must be bound before initListeners, which uses them directly.
        initViews();
        initListeners();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff222222);
    }

    public static TextView getResultText(ProtractorActivity protractorActivity) {
        return protractorActivity.resultText;
    }
}
