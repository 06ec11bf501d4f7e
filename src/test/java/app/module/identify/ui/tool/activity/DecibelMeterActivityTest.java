package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.dailytool.ToolEntries;
import audio.SoundMeter;

/** Robolectric's MediaRecorder reports no amplitude, so the bands are checked on the page the entry opens. */
@RunWith(RobolectricTestRunner.class)
public class DecibelMeterActivityTest {

    @Test
    public void noiseBandsByLevel() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DecibelMeterActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "分贝仪", DecibelMeterActivity.class).get();

        SoundMeter.updateLevel(39.9f);
        assertEquals("环境安静", DecibelMeterActivity.getNoiseLevelText(page));
        SoundMeter.updateLevel(40f);
        assertEquals("环境正常", DecibelMeterActivity.getNoiseLevelText(page));
        SoundMeter.updateLevel(85f);
        assertEquals("环境聒噪\n听力受损", DecibelMeterActivity.getNoiseLevelText(page));
        SoundMeter.updateLevel(120f);
        assertEquals("环境聒噪\n超过可承受范围", DecibelMeterActivity.getNoiseLevelText(page));
    }
}
