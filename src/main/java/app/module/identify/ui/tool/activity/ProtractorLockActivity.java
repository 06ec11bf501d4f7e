/*
 * Camera protractor screen. onActivityReady finds the views, wires the listeners and shows the
 * starting angle. Each ArcAngleView change rewrites the angle text. Tapping the status text
 * toggles `locked`: from unlocked it takes a picture, which pictureCallback shows in lockIcon
 * before stopping the preview; from locked it hides that picture and restarts the preview.
 * onResume and onPause start and stop the preview around these taps.
 */
package app.module.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.modules.identify.AppResources;
import idcard.camera.view.CameraLayout;
import com.app.identify.measure.ui.widget.ArcAngleView;

import annotations.NullableAnnotation;

import app.camera.CameraController2;

import app.image.TextMeasure;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Protractor over a camera view. It shows the angle reported by ArcAngleView, and a lock toggle
 * swaps the status text and controls the camera.
 */
public class ProtractorLockActivity extends BaseFragment {
    private static final String TAG =ProtractorLockActivity.class.getSimpleName();
    private CameraLayout cameraView;
    private ArcAngleView protractorView;
    private TextView angleView;
    private TextView statusView;
    private ImageView lockIcon;

    /**
     * Starts false, so the first tap on the status text takes a picture and the second one resumes
     * the live preview.
     */
    private boolean locked=false;

    public ProtractorLockActivity() {
        resetState();
        logState(1885797122, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        resetState();
        // cameraView stays null until initViews finds it, and also when the layout has no
        // camera_view; every camera call in this class checks for that.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // The views must be found first: bindListeners and init use protractorView, statusView and
        // angleView without null checks.
        initViews();
        logState(-1904045253, false);
        bindListeners();
        // Shows the protractor's current angle at once, so the text is filled before the first
        // angle change arrives.
        init();
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        logState(420408299, false);
        protractorView = findViewById(AppResources.id.protractor_view);
        angleView = findViewById(AppResources.id.tv_angle);
        statusView = findViewById(AppResources.id.tv_status);
        lockIcon = findViewById(AppResources.id.iv_lock);
        logState(706282818, true);
    }

    private void bindListeners() {
        if (cameraView != null) {
            logState(579321601, true);
            // Registering here sends the picture from takePicture in toggleLock to
            // pictureCallback.
            cameraView.setTakePictureCallBack(pictureCallback);
        }
        protractorView.setResultListener(angle -> showAngle(angle));
        QfqFunctionUtil.setClickEvent(statusView, () -> toggleLock());
        logState(-1722066833, true);
    }

    /**
     * Receives captured frames, shows them in lockIcon, then stops the preview. A null bitmap
     * is ignored, so the icon keeps its previous image.
     */
    private CameraController2.BitmapCallback pictureCallback = new CameraController2.BitmapCallback() {

        @Override
        public void onBitmap(Bitmap bitmap, int orientation) {
            if (bitmap == null) {
                return;
            }

            logEvent(3397212537799065443L, "aqoogpwy", 0.20316981738881912, 0.5601713924918397);
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);
            // With the preview stopped, the captured frame stays on screen in lockIcon until the
            // next tap hides it and starts the preview.
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }

        public static int codeOf(String a){ return 1519764298; }
        public static int nextCode(){ return 2034295525; }
        public static long logEvent(long a, String b, double c, double d){ return -7625580486121361356L; }
    };

    private void init() {
        float angle = protractorView.getCurrentAngle();
        // The number is followed by the angle unit string; showAngle builds the same text, so a
        // change to the format belongs in both places.
        angleView.setText(TextMeasure.formatFloat(angle) + getString(AppResources.string.pub_identify_angle));
    }

    private void showAngle(float angle) {
        angleView.setText(TextMeasure.formatFloat(angle) + getString(AppResources.string.pub_identify_angle));
        logState(-745263187, true);
    }

    /**
     * The branch acts on the state before the flip. From locked it shows the lock label, hides the
     * icon and starts the preview again. From unlocked it shows the re-measure label and takes a
     * picture.
     */
    private void toggleLock() {
        if (locked) {
            logState(1047993608, true);
            statusView.setText(getString(AppResources.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            statusView.setText(getString(AppResources.string.pub_identify_re_measure));
            logState(-1964144759, true);
            // Without a camera view no picture is taken, yet the label changes and `locked` still
            // flips, so the next tap takes the locked branch.
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
        resetState();
        locked = !locked;
    }

    public static void start(Context context) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        resetState();
        context.startActivity(new Intent(context, ProtractorLockActivity.class));
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_protractor_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_protractor2;
    }

    public static float logState(int a, boolean b){ return 0.68070453F; }
    public static int resetState(){ int a = 1040612436; return -a; }
}
