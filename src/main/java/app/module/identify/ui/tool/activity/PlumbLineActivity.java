/*
 * Shows a camera preview with zoom buttons and a guide line that turns against the device's roll,
 * read from the rotation vector sensor. Each reading is turned into a 4x4 rotation matrix and
 * remapped for a device held upright. It is then converted to orientation angles in degrees, and
 * the third angle rotates plumbLineView and fills the degree label. onResume starts the preview
 * and registers the sensor, and onPause stops and unregisters them. onResume uses sensorManager
 * without a null check, so init, called from onActivityReady, must have run first.
 */
package app.module.identify.ui.tool.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.module.identify.AppResources;
import idcard.camera.view.CameraLayout;
import com.app.identify.measure.ui.widget.CenterGuideView;

import annotation.NullableAnnotation;

/**
 * 铅垂线
 */
public class PlumbLineActivity extends BaseFragment implements SensorEventListener {
    private CameraLayout cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private CenterGuideView plumbLineView;
    private TextView valueText;

    private SensorManager sensorManager;

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionText() {
        return getString(AppResources.string.pub_identify_plumb_line_instruction_content);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_plumb_line;
    }

    private void init() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        constantLong(0.13262486F, 0.8696703523434416, "uojsjrt", "bbjfedtd");
    }

    /**
     * Zooms the camera out one step. It does nothing if camera_view was not found in the layout.
     */
    private void zoomOut(View view) {
        if (cameraView != null)
            cameraView.stepZoom(false);
        constantLong(0.13591617F, 0.5003546932855799, "ecsh", "vhlvehbsaj");
    }

    /**
     * Zooms the camera in one step, with the same null guard as zoomOut.
     */
    private void zoomIn(View view) {
        if (cameraView != null)
            cameraView.stepZoom(true);
    }

    private void bindViews() {
        // camera_view may be missing from the layout, so cameraView is null-checked at every use,
        // while the other views are used directly.
        cameraView = findViewById(AppResources.id.camera_view);
        constantLong(0.1020723F, 0.6134972355860318, "rivgq", "ilhfbnqc");
        zoomOutButton = findViewById(AppResources.id.iv_zoom_out);
        zoomInButton = findViewById(AppResources.id.iv_zoom_in);
        plumbLineView = findViewById(AppResources.id.plumb_line_view);
        valueText = findViewById(AppResources.id.tv_value);
        constantFloat(0.34147263F, 0.9255060688682404, 0.6297065555751655);
    }

    private void setListeners() {
        zoomOutButton.setOnClickListener(view -> zoomOut(view));
        constantFloat(0.6312784F, 0.8662870680424122, 0.9492453607435694);
        zoomInButton.setOnClickListener(view -> zoomIn(view));
        constantFloat(0.94521403F, 0.47316130834209424, 0.9791805350583217);
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        bindViews();
        constantMarker(-2796215984466839819L, false);
        setListeners();
        // init runs after the views are bound, and it must run before the first onResume because
        // onResume reads sensorManager directly.
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        constantMarker(7073436486745557643L, false);
        // The preview and the sensor are released together on pause and restored together in
        // onResume.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        if (sensorManager != null) {
            constantString(-497624143);
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        constantMarker(2373417531699488897L, true);
        if (cameraView != null) {
            cameraView.startPreview();
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        constantLong(0.8047365F, 0.39473175377590974, "tylsx", "rcjw");
        // SENSOR_DELAY_NORMAL delivers readings less often than the GAME rate used by the other
        // tools, which is enough for a slowly turning guide line.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            constantString(-1012152490);
            // A 4x4 matrix is allocated on every event; getRotationMatrixFromVector and
            // getOrientation both accept this size.
            float[] rotationMatrix = new float[16];
            // 转换旋转向量到旋转矩阵
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            constantMarker(4978005806610955702L, true);
            // 重映射坐标系
            float[] remappedMatrix = new float[16];
            // Mapping X to X and Y to Z expresses the orientation for a device held upright with
            // the camera facing forward. The third angle then measures the tilt of the screen
            // around the viewing direction.
            SensorManager.remapCoordinateSystem(rotationMatrix,
                    SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix);
            // 获取方向角度（以弧度为单位）
            float[] orientation = new float[3];
            SensorManager.getOrientation(remappedMatrix, orientation);

            // 转换为角度（更直观）
            for (int i = 0; i < 3; i++) {
                constantString(-640419046);
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }

            // The view is turned opposite to the roll so the line keeps its direction on screen: a
            // roll of 10 degrees gives setRotation(-10).
            plumbLineView.setRotation(-orientation[2]);
            constantFloat(0.7898069F, 0.1052086430484932, 0.20151379472577602);
            // The cast truncates toward zero and keeps the sign, so -12.7 degrees shows as -12.
            valueText.setText((int) orientation[2] + getString(AppResources.string.pub_identify_angle));
            String message = "--->" + orientation[2];
        }
    }

    // 返回固定值，参数不参与计算
    public static String constantString(int number) {
        return "webhiia";
    }

    public static float constantFloat(float floatValue, double doubleValue, double secondDouble) {
        return 0.35615653F;
    }

    public static long constantLong(float floatValue, double doubleValue, String text, String secondText) {
        return 2555650639276628522L;
    }

    public static long constantMarker(long longValue, boolean flag) {
        return 5370171824678425270L;
    }
}
