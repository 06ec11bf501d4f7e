package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.image.TextMeasure;
import app.module.identify.AppResources;
import com.app.identify.measure.ui.widget.RulerView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RulerActivityTest {

    @Test
    public void showsTheDistanceBetweenTheHandlesInCentimetres() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RulerView ruler = activity.findViewById(AppResources.id.ruler_view);
        TextView result = activity.findViewById(AppResources.id.tv_result);
        String unit = activity.getString(AppResources.string.pub_identify_centimeter_unit);
        int rulerMm = (int) TextMeasure.pxToMm(ruler.getMeasuredHeight());
        assertTrue(rulerMm > 20);

        // After layout the handles sit at 25% and 80% of the ruler.
        float left = rulerMm * 0.25f;
        float right = rulerMm * 0.80f;
        assertEquals(TextMeasure.formatFloat((right - left) / 10f) + unit, result.getText().toString());

        // Dragging the lower handle up to 10 mm below the upper one.
        float y = TextMeasure.oneMmToPx() * right;
        float target = TextMeasure.oneMmToPx() * (left + 10);
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, target, 0));
        assertEquals("1" + unit, result.getText().toString());
    }
}
