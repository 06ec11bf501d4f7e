/*
 * Stateless static helpers for sensor tests. add must run before the code under test looks the
 * sensor up in the application's SensorManager. send then builds one event from the given values
 * and hands it to the listeners the shadow manager holds.
 */
package app.module.identify.ui.tool.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Puts sensors into Robolectric's sensor manager and sends readings to the listeners. */
final class ToolSensors {
    /**
     * No instances, because every member is static.
     */
    private ToolSensors() {}

    static SensorManager manager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static Sensor add(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(manager()).addSensor(sensor);
        return sensor;
    }

    /**
     * Stamps each event with System.nanoTime, so events sent one after another carry
     * non-decreasing timestamps.
     */
    static void send(Sensor sensor, float... values) {
        shadowOf(manager()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(System.nanoTime()).build());
    }
}
