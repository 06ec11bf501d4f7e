/*
 * Checks the plumb line page with a rotation vector sensor: an orientation held upright and then
 * rolled must show "-30°" and turn the laid-out line view by +30 degrees so that it stays
 * vertical. Camera permission is granted before the page opens.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

@RunWith(RobolectricTestRunner.class)
public class PlumbLineActivityTest {

    @Test
    public void showsTheSidewaysTiltAndKeepsTheLineUpright() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Sensor rotation = ToolSensors.add(Sensor.TYPE_ROTATION_VECTOR);
        PlumbLineActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "铅垂线", PlumbLineActivity.class).get();

        // The phone held upright (90 degrees about its x axis), then turned 30 degrees counterclockwise about the axis
        // out of its screen: a roll of -30, which the line undoes.
        double c45 = Math.cos(Math.PI / 4), s45 = Math.sin(Math.PI / 4), c15 = Math.cos(Math.PI / 12), s15 = Math.sin(Math.PI / 12);
        // These are the x, y, z parts of (cos45, sin45, 0, 0)·(cos15, 0, 0, sin15), a 90 degree
        // turn about x followed by 30 degrees about the phone's own z; the w part, cos45·cos15, is
        // not sent and follows from unit length.
        ToolSensors.send(rotation, (float) (c15 * s45), (float) (-s45 * s15), (float) (c45 * s15));

        assertEquals("-30°", ToolEntries.shown(page, AppResources.id.tv_value));
        android.view.View line = page.findViewById(AppResources.id.plumb_line_view);
        // The line must have a size, so it is known to be laid out and its rotation is meaningful.
        assertTrue(line.getWidth() > 0 && line.getHeight() > 0);
        // Half a degree of tolerance covers float rounding through the sensor math.
        assertEquals(30f, line.getRotation(), 0.5f);
    }
}
