/*
 * Runs a camera screen that turns captured frames into filtered thermal-style images and offers to
 * save them to the photo album. A frame from the camera proxy is decoded on an IO thread, passed
 * through ThermalBitmapUtils.prepareBitmap and GpuBitmapFilter, and stored in thermalBitmap on the
 * main thread, which then opens the save dialog. The capture button clears thermalBitmap before
 * asking the proxy for a picture. Setup needs bindViews before setClickListeners, because the
 * frame listener is attached to the proxy that bindViews fetches. Resume and pause start and stop
 * the camera view together with a looping scan-line animation that moves the scan view through a
 * shared ConstraintSet.
 */
package app.main.identify.ui.identify.pages.thermal;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.main.identify.R;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs.SavePicPermissionDialog;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs.ThermalInfoDialog;
import app.main.identify.ui.view.CameraSurfaceView;

import sdk.services.ServiceLocator;

import app.common.ToastHelper;

import app.ads.AdConfig2;

import ads.AdEvents;

import app.filter.GpuBitmapFilter;
import app.filter.CameraProxy;
import app.filter.ThermalBitmapUtils;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageActivity extends BaseActivity {
    private static final String TAG = ThermalImageActivity.class.getSimpleName();
    private CameraSurfaceView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView infoIcon;
    private ImageView switchCameraButton;
    private ImageView backButton;
    private ImageView takePicButton;
    private ImageView scanView;
    private Bitmap thermalBitmap;
    private CameraProxy cameraProxy;
    private ConstraintSet constraintSet;
    private ThermalInfoDialog infoTipDialog;
    private SavePicPermissionDialog savePicDialog;
    /**
     * Taken from the intent extra "needLoadInterAd" and false by default; init loads the
     * interstitial ad only when this is true and the config service is enabled.
     */
    private boolean needLoadInterAd;
    private ValueAnimator scanAnimator;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {

        // Guards the extra lookup so that a null intent leaves needLoadInterAd false.
        Intent intent = getIntent();
        if (intent != null) {
            needLoadInterAd = intent.getBooleanExtra("needLoadInterAd", false);
        }

        // Must come before setClickListeners, which registers the frame listener on the
        // cameraProxy obtained here.
        bindViews();

        setClickListeners();


        init();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        backButton = findViewById(R.id.iv_back);
        takePicButton = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        cameraProxy = cameraView.getCameraProxy();
        // The copy of the parent's constraints is kept in a field and reused by init for the
        // margin and by the scan animation for the vertical bias; each applyTo pushes the whole
        // set back onto parentLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

    }

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Places the info icon below the status bar. For example, with a 72 px status bar and 15
        // dp equal to 45 px at 3x density, the top margin is 117 px.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);

        // The key reads true when it is absent, and it is written false before the tip is shown,
        // so the tip opens automatically only on the first visit.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }


        if (ServiceLocator.getConfigService().isEnabled()) {
            if (needLoadInterAd) {
                showThermalInteractionAd();
            }
        }
    }

    private void showSavePicTips() {
        // The dialog and its save listener are built once and reused on later frames.
        if (savePicDialog == null) {
            savePicDialog = new SavePicPermissionDialog();
            savePicDialog.setSaveListener(new SavePicPermissionDialog.SaveListener() {
                @Override
                public void onSave() {
                    // Reads thermalBitmap at the moment Save is pressed. If it is null, no save is
                    // attempted and no toast appears. A non-null return from save2Album counts as
                    // success.
                    if (getThermalBitmap(ThermalImageActivity.this) != null) {
                        if (ImageUtils.save2Album(getThermalBitmap(ThermalImageActivity.this), "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }

        // Skips showing when the fragment manager is already destroyed, or when this dialog
        // instance is already added, so the same fragment is never shown twice.
        if (getSupportFragmentManager().isDestroyed() || savePicDialog.isAdded()) {
            return;
        }

        savePicDialog.show(getSupportFragmentManager(), "savePicTips");
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, () -> onInfoIconClicked());

        QfqFunctionUtil.setClickEvent(switchCameraButton, () -> onSwitchCameraClicked());

        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage());

        QfqFunctionUtil.setClickEvent(takePicButton, () -> resetAndCapture());

        cameraProxy.setPreviewFrameListener(new CameraProxy.PreviewFrameListener() {
            @Override
            public void onPreviewFrame(byte[] data, int orientation) {
                // Null or zero-length frame data is dropped before any background work is
                // scheduled.
                if (data != null && data.length != 0) {
                    processPreviewFrame(data, orientation);
                }
            }
        });
    }

    private void exitPage() {
        finish();
    }

    private void onInfoIconClicked() {
        showInfoTip();
    }

    private void onSwitchCameraClicked() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }

        if (getSupportFragmentManager().isDestroyed() || infoTipDialog.isAdded()) {
            return;
        }

        infoTipDialog.show(getSupportFragmentManager(), "infoTip");
    }

    private void resetAndCapture() {
        // Clears the previous result so that thermalBitmap stays null until the new frame has been
        // processed.
        thermalBitmap = null;
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }
    }

    private void showThermalInteractionAd() {
        if (ServiceLocator.getAdService() != null) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setName("thermalimage_interaction");
            ServiceLocator.getAdService().loadInteractionAd(adConfig, new AdEvents.AdEventListener() {
                @Override
                public void onStateChanged(boolean isSuccess) {

                }
            });


        }
    }


    public void processPreviewFrame(byte[] data, int orientation) {
        // The blankj ThreadUtils runs doInBackground on an IO pool and delivers onSuccess on the
        // main thread, so thermalBitmap is written from the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bitmap = null;
                // Both branches decode the same bytes; the only difference is the third argument
                // to prepareBitmap, which follows the proxy's isMirrored flag.
                if (getCameraProxy(ThermalImageActivity.this).isMirrored()) {
                    bitmap = ThermalBitmapUtils.prepareBitmap(BitmapFactory.decodeByteArray(data, 0, data.length),
                            orientation, true, false);
                } else {
                    bitmap = ThermalBitmapUtils.prepareBitmap(BitmapFactory.decodeByteArray(data, 0, data.length),
                            orientation, false, false);
                }

                Bitmap result = null;
                // A null from prepareBitmap skips the filter, and the resulting null reaches
                // onSuccess.
                if (bitmap != null) {
                    result = GpuBitmapFilter.applyFilter(bitmap);
                }

                return result;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The bitmap is stored even when it is null, and in that case no save dialog is
                // opened.
                thermalBitmap = result;
                if (getThermalBitmap(ThermalImageActivity.this) != null) {
                    showSavePicTips();
                }
            }
        });
    }

    /**
     * These static accessors read or write the instance's fields and are used from the anonymous
     * callbacks.
     */
    public static Bitmap setThermalBitmap(ThermalImageActivity ac, Bitmap bitmap) {
        return ac.thermalBitmap = bitmap;
    }

    public static CameraProxy getCameraProxy(ThermalImageActivity ac) {
        return ac.cameraProxy;
    }

    public static Bitmap getThermalBitmap(ThermalImageActivity ac) {
        return ac.thermalBitmap;
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Animates the scan view's vertical bias linearly from 0.3 to 0.6 over 2400 ms, then
            // jumps back to 0.3 and repeats. For example, at 1200 ms the bias is 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3F, 0.6F);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();

                // Moves the scan line vertically by updating its bias in the parent layout
                if (getConstraintSet(ThermalImageActivity.this) != null) {
                    // Changes only the scan view's bias in the shared set, then reapplies the set
                    // so the layout moves the view.
                    getConstraintSet(ThermalImageActivity.this).setVerticalBias(getScanView(ThermalImageActivity.this).getId(), bias);
                    getConstraintSet(ThermalImageActivity.this).applyTo(getParentLayout(ThermalImageActivity.this));

                }

            }
        });
        scanAnimator.start();
    }

    public static ConstraintSet getConstraintSet(ThermalImageActivity ac) {
        return ac.constraintSet;
    }

    public static ConstraintLayout getParentLayout(ThermalImageActivity ac) {
        return ac.parentLayout;
    }

    public static ImageView getScanView(ThermalImageActivity ac) {
        return ac.scanView;
    }

    private void pauseScanAnimation() {
        // Pausing is only attempted while the animator is running; startScanAnimation restarts it
        // on the next resume.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The camera view resumes before the scan animation starts, and only if bindViews has
            // found it.
            cameraView.onResume();
        }

        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // An exception from stopPreview is printed and swallowed, so the scan animation is still
        // paused afterwards.
        try {
            cameraProxy.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pauseScanAnimation();
    }
}
