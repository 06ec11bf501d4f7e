/*
 * Checks the spirit level's side tilt: gravity split equally between the x and z axes is a roll of
 * 45 degrees, which shows as "45°", while the vertical tilt text stays empty. Both an
 * accelerometer and a magnetic sensor are registered, and the magnetic reading is sent first.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class GradienterActivityTest {

    @Test
    public void showsTheSideTiltInDegrees() {
        Sensor accelerometer = ToolSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ToolSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        GradienterActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "水平仪", GradienterActivity.class).get();

        // Rolled 45 degrees to one side, top not raised.
        float g = 9.81f * (float) Math.sqrt(0.5);
        // The magnetic reading goes in before the accelerometer one, so both sensors have reported
        // by the time the tilt is read.
        ToolSensors.send(magnetic, 0f, 30f, -40f);
        ToolSensors.send(accelerometer, g, 0f, g);

        assertEquals("45°", ToolEntries.shown(page, AppResources.id.tv_horizontal_degrees));
        // The vertical tilt stayed within 2 degrees of 0, so its text was never written.
        assertEquals("", ToolEntries.shown(page, AppResources.id.tv_vertical_degrees));
    }
}
