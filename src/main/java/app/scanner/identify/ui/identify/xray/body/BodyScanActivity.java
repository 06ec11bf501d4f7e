/*
 * Drives a body-part X-ray scan screen: it shows a live camera preview with a scan line sweeping
 * up and down, a flash toggle, and tip and help dialogs. The body part arrives as the "bodyPart"
 * intent extra. It is used for statistics, for the help dialog, and as a one-time flag key, and it
 * is passed on to BodyScanResultActivity. Tapping start shows a loading dialog, waits three
 * seconds, then either shows a reward ad or opens the result page directly, depending on whether
 * the config service is initialized. Lifecycle callbacks start and pause the sweep and the
 * preview, and turn the flash off on stop.
 */
package app.scanner.identify.ui.identify.xray.body;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.scanner.identify.AppResources;
import app.sdk.identify.feature.identify.ui.loading.ScanLoadingDialog;
import app.pub.identify.feature.identify.ui.tip.HandHelpTipDialog;
import app.pub.identify.feature.identify.ui.tip.XRayTipDialog;
import idcard.camera.view.CameraLayout;

import sdk.services.ServiceLocator;

import annotation.NullableAnnotation;

import ads.AdEvents;

import app.lornenex.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanActivity extends BaseActivity {

    private ImageView backButton;
    private ConstraintLayout parentLayout;
    private RelativeLayout topBar;
    private TextView watchAdTipText;
    private CameraLayout cameraView;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private ImageView scanView;
    /**
     * Created once and reused across onResume calls; it is only discarded in onDestroy.
     */
    private ValueAnimator scanAnimator;
    /**
     * Built lazily so that the tip icon and the tip text share one Runnable instance.
     */
    private Runnable tipClickRunnable;
    private XRayTipDialog xRayTipDialog;
    private HandHelpTipDialog handHelpTipDialog;
    private ScanLoadingDialog loadingDialog;
    private String bodyPart;
    /**
     * Cloned from parentLayout in init and then reused by every animation frame, so it must exist
     * before the first animator update fires.
     */
    private ConstraintSet constraintSet;
    /**
     * Tracks the flash state, which onStop forces back to false.
     */
    private boolean flashOn = false;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // bodyPart stays null when there is no intent or no extra; showHintOnce then skips the
        // help dialog, and the statistics calls depend on getBodyPartName's result for null.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views must be bound before listeners are attached and before init reads their ids.
        bindViews();
        setupClickListeners();
        init();
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void bindViews() {
        topBar = findViewById(AppResources.id.rl_top);
        backButton = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        tipIcon = findViewById(AppResources.id.iv_tip);
        tipText = findViewById(AppResources.id.tv_tip);
        helpLayout = findViewById(AppResources.id.ll_help);
        startScanText = findViewById(AppResources.id.tv_start_scan);
        scanView = findViewById(AppResources.id.iv_scan_view);
        flashStatusText = findViewById(AppResources.id.tv_flash_status);
        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash_icon);
        watchAdTipText = findViewById(AppResources.id.tv_watch_ad_tip);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClicked);
        QfqFunctionUtil.setClickEvent(startScanText, this::onScanClicked);
        flashLayout.setOnClickListener(this::onFlashToggle);
    }

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Offsets the top bar below the status bar, because this screen opts out of padding via
        // shouldApplyPadding.
        constraintSet.setMargin(topBar.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        // Shows the watch-ad hint under the same config-initialized condition that decides in
        // onScanClicked whether an ad is shown.
        if (ServiceLocator.getConfigService().isInitialized()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // The first launch shows the X-ray tip; later launches show the body part help once
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        // The X-ray tip's close listener calls showHintOnce itself, so the help dialog follows the
        // tip on the first launch.
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        if (!isFirstShow) {
            showHintOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onActivityReady, so the sweep starts
        // once init has set up the constraint set.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the field as well as the UI keeps the next toggle in step, so the first tap
        // after returning turns the flash on.
        flashOn = false;
        setFlashOn(false);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The scan line's vertical bias runs from 0.3 to 0.6 and restarts, so it sweeps
            // downward through the middle of the layout.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // At 2400 ms per pass on a linear interpolator, the bias is 0.45 at 1200 ms.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame rewrites the shared constraint set, so the top margin and ad-hint
                    // visibility set in init are reapplied along with the new bias.
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Pausing rather than cancelling keeps the animator object, which startScanAnimation
        // reuses on the next resume.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void onFlashToggle(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashOn(flashOn);
    }

    /**
     * The label shows the action a tap will perform, so when the flash is on it reads as the
     * flash-off string.
     */
    private void setFlashOn(boolean on) {
        if (on) {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            // Mode 1 turns the flash on and mode 0 turns it off. onStop calls this with false
            // before stopPreview.
            cameraView.setFlashMode(on ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops frame updates from writing to parentLayout after the activity is
        // gone.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    private Runnable getTipClickRunnable() {
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    String bodyPartName =
                            IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
                    // Each statistics event is sent only when the body part resolves to a
                    // non-empty name; the same rule applies in the back, scan and help handlers.
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    private void onBackClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        // The back button closes only this screen.
        this.finish();
    }

    private void onScanClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // The loading dialog is created once and reused; the isAdded check prevents showing it
        // twice on repeated taps.
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingDialog(getResources().getString(AppResources.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // The handler is created lazily on the main looper, so the delayed Runnable touches views
        // on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Three seconds after the tap, the loading dialog still showing leads either to a
                // reward ad or directly to the result page.
                if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isInitialized()) {
                    showRewardAd();
                } else {
                    openScanPage();
                }
            }
        }, 3000);

    }

    private void onHelpClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHelpTip();
    }

    private void openScanPage() {
        // The loading dialog is dismissed before navigating. This activity is not finished, so
        // going back returns to the scan screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayTipDialog();
        }
        // The close listener is attached on every call, before the guard, so it is in place even
        // when the dialog is already showing.
        xRayTipDialog.setCloseListener(new XRayTipDialog.CloseListener() {
            @Override
            public void close() {
                showHintOnce();
            }
        });
        if (getSupportFragmentManager().isDestroyed() || xRayTipDialog.isAdded()) {
            return;
        }
        xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
    }

    private void showHelpTip() {
        if (handHelpTipDialog == null) {
            handHelpTipDialog = new HandHelpTipDialog();
        }
        // The guard runs before reportHelpStatistics, so the guide-popup event is only sent when
        // the dialog is actually shown.
        if (getSupportFragmentManager().isDestroyed() || handHelpTipDialog.isAdded()) {
            return;
        }
        reportHelpStatistics(bodyPart);
        handHelpTipDialog.showWithHandType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
    }

    private void showHintOnce() {
        if (!StringUtils.isEmpty(bodyPart)) {
            // The body part string itself is the MMKV key, so each distinct body part shows its
            // help dialog only once, independent of the global "isFirstShow" flag.
            boolean isFirstShow = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstShow) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHelpTip();
            }
        }
    }

    private void reportHelpStatistics(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    private void showRewardAd() {
        IdentifyManager.getInstance().showRewardAd(8, BodyScanActivity.this, new AdEvents.AdVideoListener() {
            @Override
            public void onResponse(boolean withAd, String msg) {
                // The result page opens regardless of withAd or msg, so a failed or skipped ad
                // still leads to the result.
                openScanPage();
            }
        });
    }
}
