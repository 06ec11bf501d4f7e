package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyCounterActivityTest {

    @Test
    public void countsUpAndDownButNeverBelowZero() {
        DailyCounterActivity activity = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        TextView count = activity.findViewById(AppResources.id.tv_count_number);

        activity.findViewById(AppResources.id.add_view).performClick();
        activity.findViewById(AppResources.id.add_view).performClick();
        activity.findViewById(AppResources.id.add_view).performClick();
        activity.findViewById(AppResources.id.subtract_view).performClick();
        assertEquals("2", count.getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(AppResources.id.tv_reset).performClick();
        activity.findViewById(AppResources.id.subtract_view).performClick();
        assertEquals("0", count.getText().toString());
    }
}
