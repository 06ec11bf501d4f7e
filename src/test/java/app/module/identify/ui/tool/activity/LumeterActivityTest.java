/*
 * Checks that the light meter shows the sensor reading in whole lux with "Lux" appended, and that
 * it stops updating once paused; the ActivityController is kept so the test can pause the page.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class LumeterActivityTest {

    @Test
    public void showsLuxWhileVisibleOnly() {
        Sensor light = ToolSensors.add(Sensor.TYPE_LIGHT);
        ActivityController<LumeterActivity> controller = ToolEntries.open(ToolEntries.homeTab("测量"), "照度计", LumeterActivity.class);
        LumeterActivity page = controller.get();

        ToolSensors.send(light, 123.9f);
        // 123.9 shows as 123, so the fraction is dropped rather than rounded.
        assertEquals("123Lux", ToolEntries.shown(page, AppResources.id.tv_value));

        controller.pause();
        ToolSensors.send(light, 500f);
        // The 500 reading sent while paused never reaches the text.
        assertEquals("123Lux", ToolEntries.shown(page, AppResources.id.tv_value));
    }
}
