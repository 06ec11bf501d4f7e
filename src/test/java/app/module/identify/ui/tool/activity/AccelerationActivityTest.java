/*
 * Checks the accelerometer page from the 测量 tab: one reading sets each axis text to that axis's
 * absolute value and the main text to the largest magnitude of the three, written without a
 * trailing ".0" for whole numbers.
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
public class AccelerationActivityTest {

    @Test
    public void showsEachAxisAndTheLargestAbsoluteValue() {
        Sensor accelerometer = ToolSensors.add(Sensor.TYPE_ACCELEROMETER);
        AccelerationActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "加速度计", AccelerationActivity.class).get();

        ToolSensors.send(accelerometer, 3f, -4.5f, 9.8f);
        // The main value is max(|3|, |-4.5|, |9.8|) = 9.8.
        assertEquals("9.8", ToolEntries.shown(page, AppResources.id.tv_value));
        assertEquals("3", ToolEntries.shown(page, AppResources.id.tv_x_acceleration));
        // The y axis read -4.5 but shows "4.5", so the sign is dropped.
        assertEquals("4.5", ToolEntries.shown(page, AppResources.id.tv_y_acceleration));

        // A change of 0.2 or less on an axis keeps the shown value.
        ToolSensors.send(accelerometer, 3.1f, -4.5f, 9.8f);
        // From 3 to 3.1 is a change of 0.1, so "3" stays.
        assertEquals("3", ToolEntries.shown(page, AppResources.id.tv_x_acceleration));
    }
}
