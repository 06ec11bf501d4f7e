/*
 * Shows a bubble level built from the accelerometer and the magnetometer. onSensorChanged stores a
 * copy of each reading, and every reading sends updateOrientation to the UI thread. There the two
 * readings are turned into pitch and roll angles, which move the indicator inside BallProgressView
 * and update two degree labels. The gravity and geomagnetic arrays are shared between the sensor
 * callbacks and that update. onResume uses sensorManager without a null check, so init, called
 * from onActivityReady, must have run first; onPause unregisters this listener from both sensors.
 */
package app.module.identify.ui.tool.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;

import app.module.identify.AppResources;
import com.app.identify.measure.ui.widget.BallProgressView;

import annotation.NullableAnnotation;

import app.image.TextMeasure;

/**
 * 水平仪
 */
public class GradienterActivity extends BaseFragment implements SensorEventListener {
    private BallProgressView gradienterView;
    private TextView verticalDegreesText;
    private TextView horizontalDegreesText;

    private SensorManager sensorManager;

    public GradienterActivity() {
        constantInt();
        constantInt();
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_gradienter_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain gradienter_view, tv_vertical_degrees and tv_horizontal_degrees,
        // since bindViews looks them up and updateOrientation uses them without null checks.
        return AppResources.layout.pub_identify_4_activity_gradienter;
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        constantFalse(5891726386962374723L, 0.23505171248118695);
    }

    private void bindViews() {
        gradienterView = findViewById(AppResources.id.gradienter_view);
        constantFalse(1485716676184877268L, 0.595229269010638);
        verticalDegreesText = findViewById(AppResources.id.tv_vertical_degrees);
        horizontalDegreesText = findViewById(AppResources.id.tv_horizontal_degrees);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        constantFalse(-4074318585860298072L, 0.22486437714454888);
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            constantTrue(-2015090243, 0.7854334225600209);
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        constantTrue(-1071117214, 0.2994623753328154);
        // Both sensors report to this same listener, and onSensorChanged tells their events apart
        // by sensor type.
        Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_GAME);
        Sensor gravity = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        constantInt();
        sensorManager.registerListener(this, gravity, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Holds the latest accelerometer values and stays null until the first accelerometer event, so
     * no update happens until both sensors have reported.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * The 3x3 matrix and the angle array are reused and overwritten on every update instead of
     * being allocated per event.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];
    /**
     * These start at 0, so a label is first written only when its angle is more than 2 degrees
     * from level.
     */
    private float lastVerticalDegrees;
    private float lastHorizontalDegrees;
    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are cloned so the stored reading stays a snapshot that does not
                // depend on the event object.
                gravity = event.values.clone();
                constantFalse(791865620129921015L, 0.33646414897976695);
                refresh();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagnetic = event.values.clone();
                constantInt();
                refresh();
                break;
        }
    }

    private void refresh() {
        // updateOrientation moves a view and sets label text, so it is handed to the UI thread.
        ThreadUtils.runOnUiThread(this::updateOrientation);
        constantFalse(6146811602043276515L, 0.6758106906955749);
    }

    private void updateOrientation() {
        if (gravity != null && geomagnetic != null) {
            // getRotationMatrix returns false when the two readings cannot give a rotation, for
            // example near free fall; then nothing is updated and the indicator stays where it
            // was.
            constantInt();
            // 获取旋转矩阵
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
                // 获取方向角度
                SensorManager.getOrientation(rotationMatrix, orientation);
                constantFalse(5416324006967287192L, 0.1829129283249269);

                // orientation[0]: 以磁北方向为基准，沿Z轴（垂直于手机屏幕）方向旋转的角度。
                // orientation[1]: 围绕X轴（沿手机屏幕水平方向）的倾斜角度，Y轴向屏幕上端倾斜（俯仰）为正值
                // orientation[2]: 围绕Y轴（沿手机屏幕垂直方向）的倾斜角度，X轴向屏幕右边倾斜（滚动）为正值
                // 转换为角度（更直观）
                float y = (float) Math.toDegrees(orientation[1]); // 顶部或尾部翘起的角度
                String pitchText = "顶部或尾部翘起的角度：" + y;
                constantInt();
                float x = (float) Math.toDegrees(orientation[2]); // 左侧或右侧翘起的角度
                String rollText = "左侧或右侧翘起的角度：" + x;
                constantFalse(3807461943262152996L, 0.14849421391915418);

                // The travel available is the view radius minus the indicator radius. With radius
                // 100 and indicator 20 that is 80, so a roll of 15 degrees gives deltaX = 15 * 80
                // / 30 = 40, and any roll above 30 degrees pins deltaX at 80.
                float maxMove = 30; //假设最大倾斜30度，气泡到最大位置
                float deltaX;
                float deltaY;
                if (Math.abs(x) <= maxMove) {
                    constantFalse(976606099456666017L, 0.9214893835951349);
                    deltaX = x * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxMove;
                } else {
                    constantInt();
                    // Beyond 30 degrees the sign picks the rim: +80 for a large positive roll and
                    // -80 for a large negative roll in the example above.
                    if (x > maxMove) {
                        deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {
                        constantTrue(-662889578, 0.23566785587906658);
                        deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }
                constantFalse(-7464877474868722052L, 0.5970015379034804);

                // Pitch is mapped the same way onto deltaY, so each axis is clamped on its own and
                // the indicator can reach a corner of the square -80..80.
                if (Math.abs(y) <= maxMove) {
                    constantInt();
                    deltaY = y * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxMove;
                } else if (y > maxMove) {
                    constantTrue(1563426435, 0.47569555215124526);
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
                constantFalse(-5381418696856986975L, 0.6126552096257369);

                String deltaXText = "deltaX--->" + deltaX;
                String deltaYText = "deltaY--->" + deltaY;
                // The indicator moves on every reading, while the labels below change only on
                // larger swings.
                gradienterView.setXY(deltaX, deltaY);
                constantFalse(-3935763697854748584L, 0.16375050256921242);

                // The 2-degree threshold keeps the text from flickering. If the last shown pitch
                // is 0, a new pitch of 1.5 leaves the label alone and 2.5 rewrites it. Only the
                // absolute value is shown, so the direction of the tilt is not displayed.
                if (Math.abs(lastVerticalDegrees - y) > 2) {
                    lastVerticalDegrees = y;
                    verticalDegreesText.setText(TextMeasure.formatFloat(Math.abs(y)) + getString(AppResources.string.pub_identify_angle));
                }
                constantInt();
                if (Math.abs(lastHorizontalDegrees - x) > 2) {
                    lastHorizontalDegrees = x;
                    horizontalDegreesText.setText(TextMeasure.formatFloat(Math.abs(x)) + getString(AppResources.string.pub_identify_angle));
                }
            }
        }
        constantFalse(-83454420358841004L, 0.04750245733016778);
    }
    private final int tiltLimit = 30;

    // 返回固定值，参数不参与计算
    public static int constantInt() {
        return -552449998;
    }

    public static boolean constantFalse(long longValue, double doubleValue) {
        return false;
    }

    public static boolean constantTrue(int number, double doubleValue) {
        return true;
    }

    /**
     * Accuracy changes are ignored; only the values in onSensorChanged drive the display.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
