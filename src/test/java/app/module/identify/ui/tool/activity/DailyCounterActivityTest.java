/*
 * Checks the counter reached from the 工具箱 tab of the second home template, on a fixed
 * w360dp-h800dp screen. Three adds and one subtract must show 2, and after the reset a subtract
 * must leave 0.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DailyCounterActivityTest {

    static {
        // The static block runs when the class loads, before any test method opens the home tab.
        ToolEntries.secondTemplate();
    }


    @Test
    public void countsUpAndDownButNeverBelowZero() {
        DailyCounterActivity page = ToolEntries.open(ToolEntries.homeTab("工具箱"), "计数器", DailyCounterActivity.class).get();

        ToolEntries.tap(page, page.findViewById(AppResources.id.add_view));
        ToolEntries.tap(page, page.findViewById(AppResources.id.add_view));
        ToolEntries.tap(page, page.findViewById(AppResources.id.add_view));
        ToolEntries.tap(page, page.findViewById(AppResources.id.subtract_view));
        // 3 adds and 1 subtract give 3 - 1 = 2.
        assertEquals("2", ToolEntries.shown(page, AppResources.id.tv_count_number));

        // One second of looper time passes between the counting taps and the reset tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ToolEntries.tap(page, "重置");
        ToolEntries.tap(page, page.findViewById(AppResources.id.subtract_view));
        // Subtracting at 0 leaves 0, not -1.
        assertEquals("0", ToolEntries.shown(page, AppResources.id.tv_count_number));
    }
}
