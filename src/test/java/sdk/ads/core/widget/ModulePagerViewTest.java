package sdk.ads.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.home.HomeTabsTest;
import app.home.MainActivity;
import app.main.AppStart;
import com.scan.microlightscan.R;

/** The home screen's tab bar: the served template's tabs with the application's dot, cleared once its tab is opened. */
@RunWith(RobolectricTestRunner.class)
public class ModulePagerViewTest {

    @Test
    public void moreTabShowsTheApplicationsDotUntilItIsOpened() {
        ActivityController<MainActivity> home = AppStart.toHome(false);
        ModuleTabBar bar = home.get().findViewById(R.id.bottom_tab_view);
        assertEquals(4, bar.getTabSize());
        TextView dot = bar.getChildAt(3).findViewById(R.id.view_dot);
        assertEquals("3", dot.getText().toString());
        assertTrue(dot.isShown() && dot.getWidth() > 0);

        HomeTabsTest.openTab(home, "更多");
        assertFalse(dot.isShown());
        // back on the first tab and with the window's focus again (the bar refreshes its dots), it stays cleared
        HomeTabsTest.openTab(home, "首页");
        home.windowFocusChanged(false);
        home.windowFocusChanged(true);
        AppStart.idle();
        assertFalse(dot.isShown());
    }
}
