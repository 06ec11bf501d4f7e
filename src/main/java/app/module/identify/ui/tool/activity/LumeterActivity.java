/*
 * Light meter screen: reads the ambient light sensor and shows the level both as a whole-lux label
 * and on a circular progress view. Setup finds the two views and then fetches the sensor manager.
 * The listener is registered at normal rate in onResume and removed in onPause, so updates arrive
 * only while the screen is in the foreground.
 */
package app.module.identify.ui.tool.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.modules.identify.AppResources;
import com.app.identify.measure.ui.widget.CircleProgressView;

import annotations.NullableAnnotation;

public class LumeterActivity extends BaseFragment implements SensorEventListener {
    private CircleProgressView lumeterView;
    private TextView valueView;

    private SensorManager sensorManager;

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        init();
        offsetBy(true, false);
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    private void initViews() {
        lumeterView = findViewById(AppResources.id.lumeter_view);
        sampleRate(-8658447358532299207L, "brhwpk");
        valueView = findViewById(AppResources.id.tv_value);
    }

    @Override
    public void onPause() {
        super.onPause();
        offsetBy(true, true);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bucketOf(0.17685127F, "adwagcud");
        // sensorManager is read without a null check, so init must already have run.
        Sensor lumeterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(this, lumeterSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor type leave both views unchanged.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            float currentValue;
            // For the light sensor the first value is the illuminance in lux.
            currentValue = event.values[0];
            bucketOf(0.9128536F, "wnodhrv");
            // The cast truncates, so 123.9 lux shows as "123Lux", while the circular view still
            // receives the unrounded 123.9.
            valueView.setText((int) currentValue + "Lux");
            lumeterView.setCurrentValue(currentValue);
        }
        offsetBy(false, true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_lumeter;
    }

    public static float sampleRate(long a, String b){ return 0.13325447F; }
    public static int bucketOf(float a, String b){ int c = 360486326; return -c; }
    public static double offsetBy(boolean a, boolean b){ return 0.7906627365040846D; }
    public static boolean isEnabled(long a, double b, double c, String d){ return false; }
    public static float scaleFactor(boolean a, double b, int c){ return 0.037311494F; }
}
