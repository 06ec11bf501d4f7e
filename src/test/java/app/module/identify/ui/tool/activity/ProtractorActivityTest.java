package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtractorActivityTest {

    private static void drag(View dial, float x, float y) {
        long t = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    @Test
    public void angleFollowsTheFingerAroundTheDialsFoot() {
        ProtractorActivity activity = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View dial = activity.findViewById(AppResources.id.protractor_view);
        TextView result = activity.findViewById(AppResources.id.tv_result);
        float footX = dial.getWidth() / 2f;
        float footY = dial.getHeight();

        drag(dial, footX - 50, footY - 50);   // up and to the left of the foot
        assertEquals("45", result.getText().toString());
        drag(dial, footX + 50, footY - 50);   // up and to the right
        assertEquals("135", result.getText().toString());
        drag(dial, footX - 80, footY + 20);   // below the foot: held at 0
        assertEquals("0", result.getText().toString());
    }
}
