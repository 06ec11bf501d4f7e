package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import audio.SoundMeter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecibelMeterActivityTest {

    @Test
    public void noiseBandsByLevel() {
        DecibelMeterActivity activity = Robolectric.buildActivity(DecibelMeterActivity.class).setup().get();

        SoundMeter.updateLevel(39.9f);
        assertEquals("环境安静", DecibelMeterActivity.getNoiseLevelText(activity));
        SoundMeter.updateLevel(40f);
        assertEquals("环境正常", DecibelMeterActivity.getNoiseLevelText(activity));
        SoundMeter.updateLevel(85f);
        assertEquals("环境聒噪\n听力受损", DecibelMeterActivity.getNoiseLevelText(activity));
        SoundMeter.updateLevel(120f);
        assertEquals("环境聒噪\n超过可承受范围", DecibelMeterActivity.getNoiseLevelText(activity));
    }
}
