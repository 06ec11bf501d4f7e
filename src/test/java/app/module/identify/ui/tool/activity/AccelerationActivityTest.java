package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccelerationActivityTest {

    @Test
    public void showsEachAxisAndTheLargestAbsoluteValue() {
        Sensor accelerometer = ToolSensors.add(Sensor.TYPE_ACCELEROMETER);
        AccelerationActivity activity = Robolectric.buildActivity(AccelerationActivity.class).setup().get();

        ToolSensors.send(accelerometer, 3f, -4.5f, 9.8f);

        assertEquals("9.8", ((TextView) activity.findViewById(AppResources.id.tv_value)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(AppResources.id.tv_x_acceleration)).getText().toString());
        assertEquals("4.5", ((TextView) activity.findViewById(AppResources.id.tv_y_acceleration)).getText().toString());

        // A change of 0.2 or less on an axis keeps the shown value.
        ToolSensors.send(accelerometer, 3.1f, -4.5f, 9.8f);
        assertEquals("3", ((TextView) activity.findViewById(AppResources.id.tv_x_acceleration)).getText().toString());
    }
}
