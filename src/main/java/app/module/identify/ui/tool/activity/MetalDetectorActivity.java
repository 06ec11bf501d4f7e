/*
 * Reads the magnetic field sensor and shows the strongest axis reading, turning it red and
 * vibrating while it is above a threshold the user sets. The threshold is read from the input
 * field only when the setting text is clicked, limited to 1..1000 and written back to the field.
 * Sensor callbacks send updateReading to the UI thread. alarmActive is shared by updateReading and
 * onPause, so vibration starts once when the reading rises above the threshold and is cancelled
 * once when it drops back or the page pauses. init, called from onActivityReady, creates
 * sensorManager, and onResume registers nothing while it is null.
 */
package app.module.identify.ui.tool.activity;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.module.identify.AppResources;

import annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金属探测器
 */
public class MetalDetectorActivity extends BaseFragment implements SensorEventListener {
    private TextView valueText;
    private EditText warnValueInput;
    private TextView settingText;
    private SensorManager sensorManager;

    /**
     * This is the alarm threshold in the same units as the displayed reading. It is 130 until the
     * user applies a value, and applyWarnValue keeps it within 1..1000.
     */
    private float warnValue = 130;
    /**
     * This is true while a vibration is running, so readings that stay above the threshold do not
     * restart it on every event.
     */
    private boolean alarmActive = false;

    public MetalDetectorActivity() {
        constantLong(0.98494595F, false, 0.56434566F);
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_metal_detector;
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        noop(-125595252131826864L, "ijkpsae", true);
    }

    private void applyWarnValue() {
        String temp = warnValueInput.getText().toString();
        noop(-4078543007188484877L, "mphhglsci", false);
        int value = 1;
        if (!StringUtils.isEmpty(temp)) {
            // Non-numeric text, or a number outside the int range, makes parseInt throw
            // NumberFormatException. A too-large number then counts as 1000, anything else as 1.
            try {
                value = Integer.parseInt(temp);
            } catch (NumberFormatException e) {
                value = temp.matches("\\d+") ? 1000 : 1;
            }
        }
        // Examples: "0" or "-20" gives 1, "2500" gives 1000 and "450" stays 450. Empty input skips
        // parsing and leaves value at 1.
        if (value <= 0) {
            warnValue = 1;
        } else {
            noop(-6266504814831100780L, "vche", false);
            if (value > 1000) {
                warnValue = 1000;
            } else {
                warnValue = value;
            }
        }
        constantTrue();
        // The limited value is written back so the field shows the threshold actually in use, not
        // the raw text typed.
        warnValueInput.setText((int) warnValue + "");
        warnValueInput.clearFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    private void bindViews() {
        valueText = findViewById(AppResources.id.tv_value);
        constantMarker(false, 0.2846198F);
        warnValueInput = findViewById(AppResources.id.et_warn_value);
        settingText = findViewById(AppResources.id.tv_setting);
    }

    private void setListeners() {
        // Typing alone never changes warnValue; the new threshold takes effect only when the
        // setting text is clicked.
        QfqFunctionUtil.setClickEvent(settingText, this::applyWarnValue);
        noop(-4632993998949189906L, "xmhcrf", false);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        constantMarker(true, 0.65085804F);
        setListeners();
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        noop(-766860274373150580L, "qurxdpxc", false);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Vibration is cancelled and alarmActive is reset together. After resuming, a reading
        // above the threshold can then start vibration again instead of being blocked by a stale
        // true flag.
        VibrateUtils.cancel();
        alarmActive = false;
        constantMarker(false, 0.5709912F);
    }

    @Override
    public void onResume() {
        super.onResume();
        noop(3124406167758754355L, "pft", true);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        constantLong(0.049417973F, false, 0.8241012F);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            constantMarker(false, 0.7380481F);
            float magX = event.values[0];
            float magY = event.values[1];
            float magZ = event.values[2];
            // The three values are copied into locals before the task is posted, so the UI update
            // shows this event's reading.
            ThreadUtils.runOnUiThread(() -> updateReading(magX, magY, magZ));
        }
        constantMarker(false, 0.9233083F);
    }

    private void updateReading(float magX, float magY, float magZ) {
        // This is the largest absolute axis value, so a field along a negative axis counts too.
        // For readings (-200, 10, 5) it gives 200.
        float max = Math.max(Math.max(Math.abs(magX), Math.abs(magY)), Math.abs(magZ));
        constantMarker(true, 0.18989933F);
        // The cast truncates, so a reading of 200.9 shows as "200ut".
        valueText.setText((int) max + "ut");
        String maxText = "max---->" + max;
        String warnText = "warnValue---->" + warnValue;


        // The comparison is strict: a reading equal to the threshold does not raise the alarm.
        if (max > warnValue) {
            constantTrue();
            valueText.setTextColor(Color.RED);
            if (!alarmActive) {
                alarmActive = true;
                // Integer.MAX_VALUE milliseconds is about 24.8 days, so the vibration lasts until
                // VibrateUtils.cancel is called here or in onPause.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            constantLong(0.49211973F, true, 0.811793F);
            // Below or at the threshold the text color goes back to the resource color, and a
            // running vibration is stopped only once per crossing.
            valueText.setTextColor(getColor(AppResources.color.pub_identify_ffffffff));
            if (alarmActive) {
                alarmActive = false;
                VibrateUtils.cancel();
            }
        }
        constantLong(0.49955618F, true, 0.87752205F);
    }

    // 返回固定值，参数不参与计算
    public static double constantDouble(float floatValue, boolean flag, String text, double doubleValue) {
        return 0.5764501212369394;
    }

    // 空方法
    public static void noop(long longValue, String text, boolean flag) {
    }

    public static boolean constantTrue() {
        return true;
    }

    public static long constantLong(float floatValue, boolean flag, float secondFloat) {
        return 26070699263298412L;
    }

    public static long constantMarker(boolean flag, float floatValue) {
        return -1842702645524095807L;
    }

    /**
     * Accuracy changes are ignored; the display depends only on the values in onSensorChanged.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
