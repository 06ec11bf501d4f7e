/*
 * Tests the decibel meter with Robolectric's MediaRecorder shadow replaced by Microphone, whose
 * getMaxAmplitude returns a static value the test sets. The first test sets an amplitude and
 * advances the looper so the page samples it, then checks the decibel text and its band text. The
 * second sets levels directly through SoundMeter.updateLevel and checks the band text at each
 * boundary.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.concurrent.TimeUnit;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;
import audio.SoundMeter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DecibelMeterActivityTest.Microphone.class)
public class DecibelMeterActivityTest {

    /** The microphone as Robolectric's recorder, with the loudness that the test feeds (it reports none of its own). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static so the test can set it without reaching the shadow instance the page's recorder
         * gets.
         */
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            // Each call returns the same value until the test changes it.
            return amplitude;
        }
    }

    @Test
    public void showsTheMicrophoneLevelInDecibels() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DecibelMeterActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "分贝仪", DecibelMeterActivity.class).get();

        Microphone.amplitude = 1000; // 20 * log10(1000)
        // 200 ms of looper time lets the page sample the microphone; 20 × log10(1000) = 20 × 3 =
        // 60, shown with "dB" appended.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals("60dB", ToolEntries.shown(page, AppResources.id.tv_decibel_value));
        assertEquals("环境聒噪\n耳朵难受", ToolEntries.shown(page, AppResources.id.tv_status));
    }

    @Test
    public void noiseBandsByLevel() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DecibelMeterActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "分贝仪", DecibelMeterActivity.class).get();

        // 39.9 and 40 fall on either side of the first boundary, so 40 itself belongs to the upper
        // band.
        SoundMeter.updateLevel(39.9f);
        assertEquals("环境安静", DecibelMeterActivity.getNoiseLevelText(page));
        SoundMeter.updateLevel(40f);
        assertEquals("环境正常", DecibelMeterActivity.getNoiseLevelText(page));
        // 85 and 120 are given exactly and each already reads as the higher band.
        SoundMeter.updateLevel(85f);
        assertEquals("环境聒噪\n听力受损", DecibelMeterActivity.getNoiseLevelText(page));
        SoundMeter.updateLevel(120f);
        assertEquals("环境聒噪\n超过可承受范围", DecibelMeterActivity.getNoiseLevelText(page));
    }
}
