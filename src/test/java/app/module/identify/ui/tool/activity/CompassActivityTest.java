/*
 * Checks that the compass page turns one accelerometer reading and one magnetic reading into a
 * heading, shown as degrees followed by a direction word. The second test denies fine location and
 * expects LocationPermissionDialog, looked up by its simple class name as the fragment tag.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;
import app.identify.dialog.LocationPermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void headingFromAccelerometerAndMagneticField() {
        Sensor accelerometer = ToolSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ToolSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "指南针", CompassActivity.class).get();

        // Lying flat with north along the phone's -x axis: the top of the phone points east.
        ToolSensors.send(accelerometer, 0f, 0f, 9.81f);
        // With gravity only along z the phone lies flat, so only the horizontal part (-30, 0) of
        // the field counts; it points along -x, a quarter turn from the phone's top, giving a
        // heading of 90.
        ToolSensors.send(magnetic, -30f, 0f, -40f);

        // A heading of 90 degrees gets the 东 label.
        assertEquals("90°东", ToolEntries.shown(page, AppResources.id.tv_data));
    }

    @Test
    public void withoutLocationPermissionAsksForIt() {
        // The denial is set before the page opens, so its permission check fails during setup.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CompassActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "指南针", CompassActivity.class).get();
        // The dialog is already added once setup returns, so the lookup needs no looper run.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(LocationPermissionDialog.class.getSimpleName()));
    }
}
