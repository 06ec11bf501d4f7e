package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Sensor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.identify.dialog.LocationPermissionDialog;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompassActivityTest {

    @Test
    public void headingFromAccelerometerAndMagneticField() {
        Sensor accelerometer = ToolSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ToolSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();

        // Lying flat with north along the phone's -x axis: the top of the phone points east.
        ToolSensors.send(accelerometer, 0f, 0f, 9.81f);
        ToolSensors.send(magnetic, -30f, 0f, -40f);

        String text = ((TextView) activity.findViewById(AppResources.id.tv_data)).getText().toString();
        assertEquals("90" + activity.getString(AppResources.string.pub_identify_angle) + "东", text);
    }

    @Test
    public void withoutLocationPermissionAsksForIt() {
        shadowOf((Application) org.robolectric.RuntimeEnvironment.getApplication())
                .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LocationPermissionDialog.class.getSimpleName()));
    }
}
