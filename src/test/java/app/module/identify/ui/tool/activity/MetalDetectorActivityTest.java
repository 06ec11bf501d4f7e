/*
 * Tests the metal detector page. A magnetic reading is shown with "ut" appended; above the alarm
 * level the text turns red and the vibrator runs, and below it vibration stops. A typed alarm
 * level is clamped to at most 1000 when set. Each test gets a freshly added magnetic sensor
 * through open(), kept in a field for sending readings.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class MetalDetectorActivityTest {

    private Sensor magnetic;

    /**
     * The sensor is added before the page opens and kept in the field so the tests can send
     * readings to it.
     */
    private MetalDetectorActivity open() {
        magnetic = ToolSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        return ToolEntries.open(ToolEntries.homeTab("测量"), "金属探测仪", MetalDetectorActivity.class).get();
    }

    private Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void strongFieldTurnsRedAndVibrates() {
        MetalDetectorActivity page = open();

        ToolSensors.send(magnetic, 40f, 200f, 10f);
        // The vector length here would be about 204.2; the shown 200 equals the largest absolute
        // component.
        assertEquals("200ut", ToolEntries.shown(page, AppResources.id.tv_value));
        assertEquals(Color.RED, ((TextView) page.findViewById(AppResources.id.tv_value)).getCurrentTextColor());
        // Robolectric's vibrator shadow reports whether a vibration is running.
        assertTrue(shadowOf(vibrator()).isVibrating());

        // Back under the default alarm level of 130.
        ToolSensors.send(magnetic, 40f, 50f, 10f);
        // 50 is under 130, so the alarm state ends.
        assertEquals("50ut", ToolEntries.shown(page, AppResources.id.tv_value));
        // Falling below the level stops the vibration, not just the red text.
        assertFalse(shadowOf(vibrator()).isVibrating());
    }

    @Test
    public void strongFieldAlongANegativeAxisAlsoAlarms() {
        MetalDetectorActivity page = open();

        ToolSensors.send(magnetic, 10f, -200f, 5f);
        // The -200 component shows as "200", so a negative axis alarms the same way.
        assertEquals("200ut", ToolEntries.shown(page, AppResources.id.tv_value));
        assertEquals(Color.RED, ((TextView) page.findViewById(AppResources.id.tv_value)).getCurrentTextColor());
        assertTrue(shadowOf(vibrator()).isVibrating());
    }

    @Test
    public void alarmLevelIsKeptBetween1And1000() {
        MetalDetectorActivity page = open();
        EditText input = page.findViewById(AppResources.id.et_warn_value);
        // 5000 is above the allowed maximum of 1000.
        input.setText("5000");
        ToolEntries.tap(page, "设置");
        // The input field itself is rewritten to the clamped value.
        assertEquals("1000", input.getText().toString());
    }
}
