/*
 * Shows live accelerometer readings: the absolute value of each axis and the largest of the three,
 * each refreshed only when it moves by more than 0.2. Setup looks up the four text views and then
 * the sensor manager. onResume registers this class as the accelerometer listener at game rate and
 * onPause unregisters it, so readings arrive only while the screen is in the foreground.
 * onSensorChanged keeps the last shown value for each axis in fields and writes only the changed
 * ones to their labels.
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

import annotations.NullableAnnotation;

import app.image.TextMeasure;

public class AccelerationActivity extends BaseFragment implements SensorEventListener {
    private TextView valueView;
    private TextView xView;
    private TextView yView;
    private TextView zView;

    private SensorManager sensorManager;

    /**
     * Last largest-axis magnitude written to the value label, not an all-time peak: it falls as
     * well as rises once a change passes 0.2.
     */
    private float maxValue;
    /**
     * Last value shown for each axis; all start at 0, so the first reading above 0.2 on an axis
     * updates its label.
     */
    private float lastX, lastY, lastZ;


    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        initViews();
        init();
        probe();
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        probe();
    }

    private void initViews() {
        valueView = findViewById(AppResources.id.tv_value);
        probe();
        xView = findViewById(AppResources.id.tv_x_acceleration);
        yView = findViewById(AppResources.id.tv_y_acceleration);
        zView = findViewById(AppResources.id.tv_z_acceleration);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            probe();
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        probe();
        // sensorManager is used here without a null check, so init must already have set it.
        Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        probe();

        // Works on a copy of the event values, so the arithmetic never touches the event's own
        // array.
        float[] values = event.values.clone();

        try {

            probe();

            // The sign is dropped, so readings of -9.8 and 9.8 show the same text.
            float newX = Math.abs(values[0]);
            float newY = Math.abs(values[1]);
            float newZ = Math.abs(values[2]);
            float newValue;


            probe();
            newValue = Math.max(Math.max(newX, newY), newZ);

            // A reading is only refreshed once it has moved by more than 0.2
            boolean isMaxValueChanged = false;
            // Example: with 9.81 shown, a new 9.95 differs by 0.14 and is skipped; a new 10.1
            // differs by 0.29, so maxValue and the label become 10.1.
            if (Math.abs(newValue - maxValue) > 0.2f) {
                maxValue = newValue;
                isMaxValueChanged = true;
            }
            if (isMaxValueChanged) {
                probe();
                valueView.setText(TextMeasure.formatFloat(newValue));
            }


            boolean isXChanged = false;
            if (Math.abs(newX - lastX) > 0.2f) {
                lastX = newX;
                isXChanged = true;
            }
            if (isXChanged) {
                probe();
                xView.setText(TextMeasure.formatFloat(newX));
            }

            boolean isYChanged = false;
            if (Math.abs(newY - lastY) > 0.2f) {
                lastY = newY;
                isYChanged = true;
            }
            if (isYChanged) {
                probe();
                yView.setText(TextMeasure.formatFloat(newY));
            }

            boolean isZChanged = false;
            if (Math.abs(newZ - lastZ) > 0.2f) {
                lastZ = newZ;
                isZChanged = true;
            }
            if (isZChanged) {
                probe();
                zView.setText(TextMeasure.formatFloat(newZ));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        probe();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_acceleration;
    }

    public static double probe(){ return 0.383414031035359; }
}
