/*
 * Checks the protractor reached from the 测量 tab: the arc is centred on the dial's left edge, half
 * way down, and a finger that presses on the right-hand handle and moves it turns the shown angle.
 * Camera permission is granted before each test in the @Before method.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class ProtractorLockActivityTest {

    @Before
    public void camera() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static int[] at(View view) {
        // Filled with the view's x and y in window coordinates, where the touches are placed.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void fingerOpensTheArcFromItsRightHandle() {
        ProtractorLockActivity page = ToolEntries.open(ToolEntries.homeTab("测量"), "量角器", ProtractorLockActivity.class).get();
        View dial = page.findViewById(AppResources.id.protractor_view);
        int[] at = at(dial);
        float centerY = at[1] + dial.getHeight() / 2f;   // the arc's centre is the dial's left edge, half way down

        // The handles start at 0 (up) and 90 degrees (right): the finger takes the right one and moves it up 45.
        ToolEntries.touch(page, at[0] + 100, centerY, MotionEvent.ACTION_DOWN);
        // At (100, -100) from the centre the finger is 45 degrees from up and 45 from right, so
        // the handle moves to 45.
        ToolEntries.touch(page, at[0] + 100, centerY - 100, MotionEvent.ACTION_MOVE);
        assertEquals("45°", ToolEntries.shown(page, AppResources.id.tv_angle));
    }
}
