package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetalDetectorActivityTest {

    private Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void strongFieldTurnsRedAndVibrates() {
        Sensor magnetic = ToolSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        MetalDetectorActivity activity = Robolectric.buildActivity(MetalDetectorActivity.class).setup().get();
        TextView value = activity.findViewById(AppResources.id.tv_value);

        ToolSensors.send(magnetic, 40f, 200f, 10f);
        assertEquals("200ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
        assertTrue(shadowOf(vibrator()).isVibrating());

        // Back under the default alarm level of 130.
        ToolSensors.send(magnetic, 40f, 50f, 10f);
        assertEquals("50ut", value.getText().toString());
        assertFalse(shadowOf(vibrator()).isVibrating());
    }

    @Test
    public void alarmLevelIsKeptBetween1And1000() {
        MetalDetectorActivity activity = Robolectric.buildActivity(MetalDetectorActivity.class).setup().get();
        EditText input = activity.findViewById(AppResources.id.et_warn_value);
        TextView setting = activity.findViewById(AppResources.id.tv_setting);

        input.setText("5000");
        setting.performClick();
        assertEquals("1000", input.getText().toString());
    }
}
