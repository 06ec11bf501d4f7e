package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LumeterActivityTest {

    @Test
    public void showsLuxWhileVisibleOnly() {
        Sensor light = ToolSensors.add(Sensor.TYPE_LIGHT);
        ActivityController<LumeterActivity> controller = Robolectric.buildActivity(LumeterActivity.class).setup();
        TextView value = controller.get().findViewById(AppResources.id.tv_value);

        ToolSensors.send(light, 123.9f);
        assertEquals("123Lux", value.getText().toString());

        controller.pause();
        ToolSensors.send(light, 500f);
        assertEquals("123Lux", value.getText().toString());
    }
}
