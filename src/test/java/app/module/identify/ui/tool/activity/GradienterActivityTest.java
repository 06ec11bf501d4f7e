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
public class GradienterActivityTest {

    @Test
    public void showsTheSideTiltInDegrees() {
        Sensor accelerometer = ToolSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ToolSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        GradienterActivity activity = Robolectric.buildActivity(GradienterActivity.class).setup().get();
        String degree = activity.getString(AppResources.string.pub_identify_angle);

        // Rolled 45 degrees to one side, top not raised.
        float g = 9.81f * (float) Math.sqrt(0.5);
        ToolSensors.send(magnetic, 0f, 30f, -40f);
        ToolSensors.send(accelerometer, g, 0f, g);

        assertEquals("45" + degree, ((TextView) activity.findViewById(AppResources.id.tv_horizontal_degrees)).getText().toString());
        // The vertical tilt stayed within 2 degrees of 0, so its text was never written.
        assertEquals("", ((TextView) activity.findViewById(AppResources.id.tv_vertical_degrees)).getText().toString());
    }
}
