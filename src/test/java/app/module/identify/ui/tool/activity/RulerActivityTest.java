/*
 * Opens the ruler tool from the 测量 home tab and checks that the result text shows the handle gap
 * in centimetres. It then drags the lower handle with touch events and checks the new reading.
 * Positions go from millimetres to pixels through TextMeasure, so the expected values follow the
 * ruler's measured height on the Robolectric screen.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.identify.dailytool.ToolEntries;
import app.image.TextMeasure;
import app.module.identify.AppResources;
import com.app.identify.measure.ui.widget.RulerView;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    @Test
    public void showsTheDistanceBetweenTheHandlesInCentimetres() {
        RulerActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "尺子", RulerActivity.class).get();
        // Runs pending main-looper work so the ruler is measured and its handles are placed before
        // they are read.
        ShadowLooper.idleMainLooper();
        RulerView ruler = page.findViewById(AppResources.id.ruler_view);
        // The ruler height in whole millimetres, because the cast drops the fraction.
        int rulerMm = (int) TextMeasure.pxToMm(ruler.getMeasuredHeight());
        assertTrue(rulerMm > 20);

        // After layout the handles sit at 25% and 80% of the ruler.
        float left = rulerMm * 0.25f;
        // Example: a 100 mm ruler puts the handles at 25 and 80 mm, so the expected text is
        // formatFloat(5.5) followed by 厘米.
        float right = rulerMm * 0.80f;
        assertEquals(TextMeasure.formatFloat((right - left) / 10f) + "厘米", ToolEntries.shown(page, AppResources.id.tv_result));

        // A finger drags the lower handle up to 10 mm below the upper one.
        int[] at = new int[2];
        ruler.getLocationInWindow(at);
        // Pixel positions are the window offset plus millimetres times pixels per millimetre. The
        // press lands on the lower handle, and the move stops 10 mm below the upper handle, which
        // leaves a 10 mm gap that reads as 1厘米.
        ToolEntries.touch(page, at[0] + 10, at[1] + TextMeasure.oneMmToPx() * right, MotionEvent.ACTION_DOWN);
        ToolEntries.touch(page, at[0] + 10, at[1] + TextMeasure.oneMmToPx() * (left + 10), MotionEvent.ACTION_MOVE);
        assertEquals("1厘米", ToolEntries.shown(page, AppResources.id.tv_result));
    }
}
