package torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.xtmafusck8.measureerror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import app.pub.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class HeightMeasureActivityTest {

    private Sensor accelerometer;
    private Sensor magnetic;

    private SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private void addSensors() {
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors()).addSensor(accelerometer);
        shadowOf(sensors()).addSensor(magnetic);
    }

    /** The phone tilted so that its camera looks the given number of degrees below the horizon. */
    private void tilt(double degrees) {
        double r = Math.toRadians(degrees);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))}).setTimestamp(1).build());
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(new float[]{0f, 30f, -40f}).setTimestamp(2).build());
    }

    private void press(HeightMeasureActivity activity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(AppResources.id.iv_confirm).performClick();
    }

    @Test
    public void twoAimsOnTheGroundGiveTheObjectsHeight() {
        addSensors();
        HeightMeasureActivity activity = Robolectric.buildActivity(HeightMeasureActivity.class).setup().get();

        press(activity);            // starts aiming
        press(activity);            // aims at the object's foot ...
        tilt(45);                   // ... 45 degrees down: 1.60 m away for a 160 cm eye height
        press(activity);            // aims at its top ...
        tilt(60);                   // ... 60 degrees: 1.60 - tan(30)*1.60 = 0.68 m

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("0.68", result.getStringExtra("measureHeight"));
        assertEquals("1.6" + activity.getString(AppResources.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));

        MeasureResultActivity page = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("0.68", ((TextView) page.findViewById(AppResources.id.tv_value)).getText().toString());
    }

    @Test
    public void withoutSensorsThePageCloses() {
        HeightMeasureActivity activity = Robolectric.buildActivity(HeightMeasureActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
