/*
 * Checks the protractor of the second home template, reached from the 工具箱 tab. Touches are placed
 * relative to the dial's position in the window, around its foot at the bottom centre, and the
 * shown angle is measured from the foot's left side over the top. Camera permission is granted
 * before the page opens.
 */
package app.module.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.dailytool.ToolEntries;
import app.module.identify.AppResources;

/** The tool list's protractor (工具箱 tab of the second home template): a finger on the laid-out dial turns it. */
@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    static {
        // The static block runs when the class loads, before the test opens the home tab.
        ToolEntries.secondTemplate();
    }

    @Test
    public void angleFollowsTheFingerAroundTheDialsFoot() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProtractorActivity page = ToolEntries.open(ToolEntries.homeTab("工具箱"), "量角器", ProtractorActivity.class).get();
        View dial = page.findViewById(AppResources.id.protractor_view);
        int[] at = new int[2];
        // Window coordinates are used, matching where the touch events are placed.
        dial.getLocationInWindow(at);
        // The foot is the dial's bottom centre, in window coordinates.
        float footX = at[0] + dial.getWidth() / 2f;
        float footY = at[1] + dial.getHeight();

        ToolEntries.touch(page, footX - 50, footY - 50, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);   // up and left
        // 50 left and 50 up from the foot is 45 degrees from the left baseline.
        assertEquals("45", ToolEntries.shown(page, AppResources.id.tv_result));
        ToolEntries.touch(page, footX + 50, footY - 50, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);   // up and right
        // 50 right and 50 up is 180 - 45 = 135 degrees, so angles grow from the left side over the
        // top.
        assertEquals("135", ToolEntries.shown(page, AppResources.id.tv_result));
        ToolEntries.touch(page, footX - 80, footY - 1, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE);    // along the foot
        // One pixel up over 80 across is atan(1 / 80) ≈ 0.7 degrees, shown as "0", so the angle is
        // written as a whole number.
        assertEquals("0", ToolEntries.shown(page, AppResources.id.tv_result));
    }
}
