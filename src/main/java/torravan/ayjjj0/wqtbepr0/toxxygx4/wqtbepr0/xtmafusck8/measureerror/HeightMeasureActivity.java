/*
 * Runs a height measurement from phone tilt over a live camera view: the user aims at two points
 * in ground mode or three points otherwise, and the phone's pitch is recorded at each point. The
 * first press of the confirm icon only reveals the aiming lines, and it may first pass a VIP check
 * that can lead to a VIP/ad dialog and a reward ad. Each later press arms pendingAim, and the next
 * accelerometer or magnetic event hands the current pitch to onAimed. Once the top angle is
 * stored, openResultPage turns the angles and the saved body height into a distance and an object
 * height, starts MeasureResultActivity and resets the state. Sensors are registered in onResume
 * and released in onPause; the camera preview starts in onResume and stops in onStop.
 */
package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.pub.identify.AppResources;
import idcard.camera.view.CameraLayout;
import identify.dialog.CommonAdTipDialog;
import identify.dialog.VipAdTipDialog;
import app.measure.dialog.BodyHeightDialog;
import app.measure.dialog.MeasureSwitchDialog;
import app.measure.dialog.MeasureHelpDialog;
import com.app.common.ui.widget.measure.MeasureStepView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.services.ServiceLocator;

import annotations.NullableAnnotation;

import app.ads.AdConfig2;

import ads.AdEvents;

import app.lornenex.VipManager;
import app.lornenex.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测高
 */
public class HeightMeasureActivity extends BaseActivity {

    /**
     * Every view field is filled by bindViews. When onActivityReady finishes early because sensors
     * are missing, these fields stay null, and the lifecycle methods that still run check
     * cameraView before use.
     */
    private ConstraintLayout parentLayout;
    private CameraLayout cameraView;

    private RelativeLayout topLayout;
    private ImageView backIcon;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;

    private ImageView confirmIcon;
    private ImageView aimIcon;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private MeasureStepView stepView;
    private TextView measureModeText;

    /**
     * Cloned from parentLayout in bindViews. Edits to it (the status-bar margin, aim icon and line
     * group visibility) take effect only when applyTo(parentLayout) is called after them.
     */
    private ConstraintSet constraintSet;

    /**
     * 是否第一次瞄准完成
     */
    private boolean firstAimDone;
    /**
     * 是否中间瞄准完成
     */
    private boolean middleAimed = false;
    /**
     * 是否顶部瞄准完成
     */
    private boolean topMeasured = false;

    /**
     * Like the dialog fields below, it is created lazily on first use and then reused. Each show
     * call is guarded so an instance that is already added is not shown again.
     */
    private MeasureHelpDialog measureHelpDialog;

    /**
     * 身高
     */
    private int bodyHeight = 160;
    /**
     * 是否第一步
     */
    private boolean firstStep = true;

    private MeasureSwitchDialog changeModeDialog;
    private BodyHeightDialog bodyHeightDialog;
    private CommonAdTipDialog tipDialog;
    private VipAdTipDialog vipAdDialog;

    /**
     * 是否是地面模式
     */
    private boolean groundMode = true;

    /**
     * Pitch in degrees of the top aim. It is rounded to two decimals in onAimed and made
     * non-negative in openResultPage before computeHeight uses it.
     */
    private float topAngle;

    /**
     * Set only outside ground mode. In ground mode openResultPage uses 0 as the middle height
     * instead of reading this field.
     */
    private float middleAngle;

    /**
     * Pitch of the first aim. calcDistance turns it and bodyHeight into the horizontal distance in
     * meters.
     */
    private float bottomAngle;
    /**
     * Latest readings from the two sensors, replaced on every event. updateOrientation does
     * nothing until both have arrived.
     */
    private float[] accelerometerValues;
    private float[] magneticValues;

    /**
     * Fetched in registerSensors and null until the first onResume; unregisterSensors checks for
     * that.
     */
    private SensorManager sensorManager;
    /**
     * Set by a confirm press after the first step. updateOrientation clears it once it has passed
     * the next reading's pitch to onAimed, so each arming records one angle.
     */
    private boolean pendingAim;
    /**
     * Set when a reward ad responds. It lets the next first-step press skip the VIP check.
     */
    private boolean rewardPending = false;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_measure;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * Intent extras are read first, so groundMode is known before init. Without the needed sensors
     * the screen closes before any view is bound or any click is wired.
     */
    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        readIntentExtras();
        if (!IdentifyManager.getInstance().hasSensors(this)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();
        bindClicks();
        init();
    }

    /**
     * Must run after bindViews, because it uses constraintSet and the views. It pushes the top bar
     * below the status bar and restores the saved body height, using 160 cm when nothing is
     * stored. It then offers the help dialog on first launch and sets the step view and label for
     * the mode read from the intent.
     */
    private void init() {
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
        }
        checkFirstShowHelp();
        stepView.setStepSet(groundMode);
        measureModeText.setText(groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
    }

    private void bindViews() {
        parentLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        cameraView = (CameraLayout) findViewById(AppResources.id.camera_view);
        topLayout = (RelativeLayout) findViewById(AppResources.id.rl_top);
        backIcon = (ImageView) findViewById(AppResources.id.iv_back);
        bodyHeightLayout = (LinearLayout) findViewById(AppResources.id.ll_body_height);
        heightText = (TextView) findViewById(AppResources.id.tv_height);
        confirmIcon = (ImageView) findViewById(AppResources.id.iv_confirm);
        aimIcon = (ImageView) findViewById(AppResources.id.iv_aim_icon);
        switchModeLayout = (LinearLayout) findViewById(AppResources.id.ll_switch_mode);
        lineGroup = (Group) findViewById(AppResources.id.line_group);
        partText = (TextView) findViewById(AppResources.id.tv_part);
        stepView = (MeasureStepView) findViewById(AppResources.id.measure_step_view);
        measureModeText = (TextView) findViewById(AppResources.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        // The set is cloned last, after all lookups, so it captures the constraints of the layout
        // as inflated.
        constraintSet.clone(parentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClick);
        QfqFunctionUtil.setClickEvent(confirmIcon, this::onAimButtonClick);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackIconClick);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClick);
    }

    /**
     * The function name for 7 is looked up on every click, and the statistic is sent only when
     * that name is non-empty. Then the same exit path as the system back button runs.
     */
    private void onBackIconClick() {
        String useFunction = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(useFunction)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", useFunction)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        onExitRequested();
    }

    /**
     * After the first angle is stored, switching would drop it through resetMeasure, so the user
     * must confirm in a dialog. Before that, the mode flips at once.
     */
    private void onSwitchModeClick() {
        if (firstAimDone) {
            showChangeModeDialog();
        } else {
            switchMeasureMode();
        }
    }

    /**
     * Sends the setheight statistic when a function name exists, then opens the body height
     * dialog.
     */
    private void onSetHeightClick() {
        String useFunction = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(useFunction)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", useFunction)
                    .params("measure_desc", "setheight")
                    .send();
        }
        showBodyHeightDialog();
    }

    /**
     * The first call only prepares aiming: it hides the aim icon, shows the line group, labels the
     * first part and marks step 0 done. Every later call arms a capture through onAimTriggered.
     */
    private void onAimStep() {
        if (firstStep) {
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            onAimTriggered();
        }
    }

    /**
     * The first press is gated by a VIP check when the config service is available. After a reward
     * ad has responded, the check is skipped until resetMeasure clears rewardPending. With no
     * service, or an unavailable one, the press goes straight through.
     */
    private void onAimButtonClick() {
        if (firstStep && !rewardPending) {
            if (ServiceLocator.getConfigService() != null && ServiceLocator.getConfigService().isEnabled()) {
                VipManager.getInstance().checkVip(this::onVipResult);
                return;
            }
        }
        onAimStep();
    }

    /**
     * Callback of VipManager.checkVip. VIP users go on to the aiming step. Others get the VIP/ad
     * dialog, and their press is not replayed, so they must press again after the ad.
     */
    private void onVipResult(boolean isVip) {
        if (isVip) {
            onAimStep();
        } else {
            showVipAdDialog();
        }
    }

    /**
     * Does not read the sensors itself: it vibrates for 100 ms and sets pendingAim, and
     * updateOrientation records the angle on the next sensor event. A vibration failure is only
     * printed, so the capture is still armed.
     */
    private void onAimTriggered() {
        if (topMeasured) {
            openResultPage();
            return;
        }
        if (pendingAim) {
            // 重复点击直接忽略
            return;
        }
        try {
            VibrateUtils.vibrate(100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pendingAim = true;
    }

    /**
     * Names the part to aim at next from the progress flags. In ground mode the order is bottom,
     * then top; otherwise it is ground, then bottom, then top.
     */
    private void updatePartText() {
        String partName;
        if (groundMode) {
            partName = firstAimDone ? getString(AppResources.string.pub_identify_top) : getString(AppResources.string.pub_identify_bottom);
        } else {
            if (middleAimed) {
                partName = getString(AppResources.string.pub_identify_top);
            } else if (firstAimDone) {
                partName = getString(AppResources.string.pub_identify_bottom);
            } else {
                partName = getString(AppResources.string.pub_identify_ground);
            }
        }
        partText.setText(partName);
    }

    /**
     * Stores the pitch in the slot for the current step. The first aim always goes to bottomAngle.
     * In ground mode the second aim is the top; otherwise the second is the middle and the third
     * is the top. Storing the top opens the result page at once.
     */
    private void onAimed(float pitch) {
        // new BigDecimal(float) keeps the float's exact binary value before rounding half up, so a
        // pitch of -45.678 is stored as -45.68.
        float angle = new BigDecimal(pitch).setScale(2, RoundingMode.HALF_UP).floatValue();
        if (!firstAimDone) {
            bottomAngle = angle;
            firstAimDone = true;
            trackUsage(groundMode ? "place1" : "place2");
            showMessage(groundMode ? getString(AppResources.string.pub_identify_aiming_at_the_bottom_complete) : getString(AppResources.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else if (groundMode) {
            topAngle = angle;
            topMeasured = true;
            // goToResult runs resetMeasure before the statistic, toast and step mark below, so the
            // flags are already cleared by the time those run.
            goToResult();
            trackUsage("place3");
            showMessage(getString(AppResources.string.pub_identify_aiming_at_the_top_complete));
            if (stepView != null) {
                stepView.setFinishStep(2);
            }
        } else {
            if (!middleAimed) {
                middleAngle = angle;
                middleAimed = true;
                trackUsage("place1");
                showMessage(getString(AppResources.string.pub_identify_aiming_at_the_bottom_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {
                topAngle = angle;
                topMeasured = true;
                goToResult();
                trackUsage("place3");
                showMessage(getString(AppResources.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(3);
                }
            }
        }
        // After a finished run this shows the first part again, because the flags were reset by
        // openResultPage.
        updatePartText();
    }

    private void goToResult() {
        openResultPage();
    }

    private void openResultPage() {
        // Pitch can be negative depending on tilt direction, so all three angles are made
        // non-negative before any formula uses them.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        float lastDistance, middleHeight, topHeight, totalHeight;

        String tag0 = "bottomAngle--->" + bottomAngle;
        String tag1 = "topAngle--->" + topAngle;
        String tag2 = "middleAngle--->" + middleAngle;
        String tag3 = "groundMode--->" + groundMode;
        // Worked example with bodyHeight 160 and bottomAngle 60: calcDistance gives tan 60° × 160
        // / 100 = 2.77 m. With topAngle 80 in ground mode, computeHeight takes the below branch:
        // 1.6 − tan 10° × 2.77 (0.49) = 1.11. middleHeight is 0, so totalHeight is 1.11.
        lastDistance = calcDistance(bodyHeight, bottomAngle);
        middleHeight = groundMode ? 0 : computeHeight(lastDistance, middleAngle);
        topHeight = computeHeight(lastDistance, topAngle);
        // Outside ground mode the middle height is subtracted. With the numbers above and
        // middleAngle 70, the middle height is 1.6 − tan 20° × 2.77 (1.01) = 0.59, so the total
        // becomes 1.11 − 0.59 = 0.52.
        totalHeight = new BigDecimal(topHeight).subtract(new BigDecimal(middleHeight)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String tag = "物体高度--->" + totalHeight;

        // Values go out as strings with unit texts appended, and middleAngle is not sent. topAngle
        // is passed as the look-up angle and bottomAngle as the look-down angle.
        Intent intent = new Intent(this, MeasureResultActivity.class);
        intent.putExtra("measureHeight", totalHeight + "");
        intent.putExtra("measureDistance", lastDistance + getResources().getString(AppResources.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(AppResources.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(AppResources.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(AppResources.string.pub_identify_angle));
        // Request code 7001 is matched in onActivityResult. The state is reset right after the
        // page starts, and waitingResult makes the next onResume rebuild the step view.
        startActivityForResult(intent, 7001);
        resetMeasure();
        waitingResult = true;
    }

    /**
     * Returns to the state before the first press: flags and angles are cleared, the aim icon is
     * shown and the lines are hidden again. pendingAim is not touched here.
     */
    private void resetMeasure() {
        rewardPending = false;
        firstAimDone = false;
        topAngle = 0;
        middleAngle = 0;
        bottomAngle = 0;
        middleAimed = false;
        topMeasured = false;
        firstStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Picks the formula by which side of 90° the angle falls on. Above 90 the offset is added to
     * the eye height; otherwise it is subtracted.
     */
    private float computeHeight(float distance, float angle) {
        float height;
        if (angle > 90) {
            height = computeHeightAbove(distance, angle);
        } else {
            height = computeHeightBelow(distance, angle);
        }
        return height;
    }

    /**
     * Eye height in meters is bodyHeight / 10 / 10, so 160 becomes 1.6. The offset tan(angle −
     * 90°) × distance is rounded to two decimals before it is added, and the sum is rounded again.
     * For example, angle 120 at distance 2 gives tan 30° × 2 = 1.15, and 1.6 + 1.15 = 2.75.
     */
    private float computeHeightAbove(float distance, float angle) {
        double tanA;
        float addA;
        float subA;
        tanA = Math.tan(Math.toRadians(angle - 90));
        addA = new BigDecimal(tanA).multiply(new BigDecimal(distance)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String tag1 = "h1--->" + addA;
        subA = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(addA)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String tag = "H--->" + subA;
        return subA;
    }

    /**
     * Mirror of computeHeightAbove, using tan(90° − angle) and subtraction. The result is negative
     * when the offset exceeds the eye height: angle 30 at 2.77 m gives 1.6 − 4.80 = −3.20.
     */
    private float computeHeightBelow(float distance, float angle) {
        double tanA;
        float addA;
        float subA;
        tanA = Math.tan(Math.toRadians(90 - angle));
        addA = new BigDecimal(tanA).multiply(new BigDecimal(distance)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String tag1 = "h1--->" + addA;
        subA = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(addA)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String tag = "H--->" + subA;
        return subA;
    }

    /**
     * The parameter named topAngle receives bottomAngle from openResultPage. The result is
     * tan(angle) × bodyHeight / 10 / 10 in meters, rounded half up to two decimals. Dividing by
     * BigDecimal.TEN always terminates, so no rounding mode is needed there. The value grows
     * without bound as the angle nears 90°.
     */
    private float calcDistance(int bodyHeight, float topAngle) {
        double tan = Math.tan(Math.toRadians(topAngle));
        float distance = new BigDecimal(tan).multiply(new BigDecimal(bodyHeight)).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).floatValue();
        String tag = "distance--->" + distance;
        return distance;
    }

    /**
     * Ground mode defaults to true when the extra is missing. A source of "appWidget" sends a
     * widget statistic; "shortcut" and any other value send nothing.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", getResources().getString(AppResources.string.pub_identify_measure))
                                .send();
                        break;
                    case "shortcut":
                        break;
                }
            }
        }
    }

    /**
     * Sends a usage statistic only when both the function name and the place tag are non-empty.
     */
    private void trackUsage(String place) {
        String useFunction = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(useFunction) && !StringUtils.isEmpty(place)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", useFunction)
                    .params("measure_desc", place)
                    .send();
        }
    }

    /**
     * Shows a centered toast. Null or empty text shows nothing.
     */
    private void showMessage(CharSequence content) {
        if (!StringUtils.isEmpty(content)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(content);
        }
    }

    /**
     * Before any angle is stored, exit is immediate. After that, the exit tip dialog is shown
     * instead.
     */
    private void onExitRequested() {
        if (firstAimDone) {
            showExitTip();
        } else {
            finish();
        }
    }

    /**
     * The callback is set only when the dialog is first created. Its confirm has an empty body;
     * close sends a back statistic and finishes the activity.
     */
    private void showExitTip() {
        if (tipDialog == null) {
            tipDialog = new CommonAdTipDialog();
            tipDialog.setCallback(new CommonAdTipDialog.Callback() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        // Names the part still to aim at. In ground mode it is always the top. Otherwise it is the
        // top after the middle aim and the bottom before it.
        String partName;
        if (groundMode) {
            partName = getString(AppResources.string.pub_identify_top);
        } else {
            partName = middleAimed ? getString(AppResources.string.pub_identify_top) : getString(AppResources.string.pub_identify_bottom);
        }
        String tip = String.format(getString(AppResources.string.pub_identify_not_shoot_exit_tip), partName);
        SpannableString spannableString = null;
        if (!StringUtils.isEmpty(tip) && !StringUtils.isEmpty(partName)) {
            // Only the first occurrence of the part name is colored. If the formatted tip does not
            // contain the name, the plain string is shown.
            int index = tip.indexOf(partName);
            if (index != -1) {
                spannableString = new SpannableString(tip);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_fffc2912)), index, index + partName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tipDialog.showWithTexts(getSupportFragmentManager(), "stepTip", spannableString != null ? spannableString : tip, getString(AppResources.string.pub_identify_continue_operate), getString(AppResources.string.pub_identify_exit));
    }

    /**
     * The system back button follows the same path as the back icon, but without the statistic.
     */
    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    /**
     * The height listener is attached only when the dialog is first created. Choosing the current
     * height again changes nothing. A new value updates the label, is saved under the key init
     * reads, and is confirmed with a toast.
     */
    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setHeightListener(new BodyHeightDialog.OnHeightConfirmListener() {
                @Override
                public void setHeight(int height) {
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(AppResources.string.pub_identify_height), bodyHeight));
                    }
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showMessage(getResources().getString(AppResources.string.pub_identify_successfully_set));
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || bodyHeightDialog.isAdded()) {
            return;
        }
        bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
    }


    /**
     * A result code of 7002 from the result page reopens the body height dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 7001) {
            if (resultCode == 7002) {
                showBodyHeightDialog();
            }
        }
    }

    /**
     * Sensors are released while paused, so a capture armed before pausing is taken on the first
     * reading after resume.
     */
    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    /**
     * Sensors are registered before super.onResume and the preview is started after it.
     * waitingResult is true only after returning from the result page; the step view is rebuilt
     * then to clear the marks left by the finished run.
     */
    @Override
    public void onResume() {
        registerSensors();
        if (waitingResult) {
            waitingResult = false;
            if (stepView != null) {
                stepView.setStepSet(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * Only request code 800 is handled. A denial shows a toast saying the feature needs camera
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the first requested permission is granted, stopPreview() closes the camera.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.stopPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * The preview is stopped after super.onStop and started again in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Looks up the manager on each call. Both sensors share one listener at SENSOR_DELAY_NORMAL.
     */
    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Each sensor is unregistered separately. The call does nothing when registerSensors has never
     * run.
     */
    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Keeps the latest value array per sensor type and recomputes orientation after every event
     * from either sensor.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * getOrientation fills azimuth, pitch and roll in radians; only the pitch at index 1 is
     * converted to degrees and used. Without a pending aim the result is dropped, so orientation
     * is computed continuously but recorded once per arming.
     */
    private void updateOrientation() {
        if (accelerometerValues == null || magneticValues == null) {
            return;
        }
        float[] rotationMatrix = new float[9];
        float[] values = new float[3];
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, values);
        values[1] = (float) Math.toDegrees(values[1]);

        if (pendingAim) {
            onAimed(values[1]);
            pendingAim = false;
        }
    }

    /**
     * Shows the help dialog only while the stored flag is true, which is its default. The flag is
     * cleared right after showing, so the dialog appears once even if the screen closes before it
     * is dismissed. Closing it opens the body height dialog. If the fragment manager is already
     * destroyed, the flag stays true and the next launch tries again.
     */
    private void checkFirstShowHelp() {
        boolean showHelp = MMKV.defaultMMKV().decodeBool("FIRST_SHOW_MEASURE_HELP", true);
        if (showHelp) {
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureHelpDialog();
            }
            measureHelpDialog.setCloseListener(new MeasureHelpDialog.OnCloseListener() {
                @Override
                public void close() {
                    showBodyHeightDialog();
                }
            });
            if (getSupportFragmentManager().isDestroyed() || measureHelpDialog.isAdded()) {
                return;
            }
            measureHelpDialog.showWithMode(getSupportFragmentManager(), "measureHelp", groundMode);
            MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);
        }
    }

    /**
     * Flips the mode, drops any stored angles through resetMeasure, and refreshes the step view
     * and label for the new mode. The statistic tag is state1 for ground mode and state2
     * otherwise.
     */
    private void switchMeasureMode() {
        groundMode = !groundMode;
        String tip = String.format(getString(AppResources.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(tip);
        resetMeasure();
        if (stepView != null) {
            stepView.setStepSet(groundMode);
        }
        measureModeText.setText(groundMode ? getString(AppResources.string.pub_identify_on_the_ground) : getString(AppResources.string.pub_identify_not_on_the_ground));
        String useFunction = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(useFunction)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", useFunction)
                    .params("measure_desc", groundMode ? "state1" : "state2")
                    .send();
        }
    }

    /**
     * The change listener is attached once, at creation. The dialog receives the current mode when
     * shown.
     */
    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new MeasureSwitchDialog();
            changeModeDialog.setChangeListener(new MeasureSwitchDialog.OnChangeListener() {
                @Override
                public void onChange() {
                    switchMeasureMode();
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || changeModeDialog.isAdded()) {
            return;
        }
        changeModeDialog.showDialog(getSupportFragmentManager(), "changeMode", groundMode);
    }

    /**
     * The listener is replaced on every call. Closing the dialog loads an interaction ad, and
     * choosing to watch an ad starts the reward ad. onResult has an empty body.
     */
    private void showVipAdDialog() {
        if (vipAdDialog == null) {
            vipAdDialog = new VipAdTipDialog();
        }
        vipAdDialog.setListener(new VipAdTipDialog.VipTipListener() {
            @Override
            public void onResult(boolean vip) {
            }

            @Override
            public void close() {
                loadInteractionAd();
            }

            @Override
            public void onWatchAd() {
                showRewardAd();
            }
        });
        if (getSupportFragmentManager().isDestroyed() || vipAdDialog.isAdded()) {
            return;
        }
        vipAdDialog.showForType(getSupportFragmentManager(), 7);
    }

    /**
     * Set by openResultPage and cleared by the next onResume after the step view is reset.
     */
    private boolean waitingResult = false;

    /**
     * Loads an ad for the placement tag ranging_result_interaction. The state listener ignores the
     * time-out flag.
     */
    private void loadInteractionAd() {
        AdConfig2 adConfig = new AdConfig2(this, "ranging_result_interaction");
        ServiceLocator.getAdService().loadInteractionAd(adConfig, new AdEvents.AdEventListener() {

            @Override
            public void onStateChanged(boolean isTimeOut) {

            }
        });
    }

    /**
     * rewardPending is set on any response, whatever success and msg hold. The user then presses
     * confirm again, and onAimButtonClick lets that press through without a VIP check.
     */
    private void showRewardAd() {
        IdentifyManager.getInstance().showRewardAd(7, this, new AdEvents.AdVideoListener() {
            @Override
            public void onVideoShow(String msg) {
            }

            @Override
            public void onResponse(boolean success, String msg) {
                rewardPending = true;
            }
        });
    }
}
