/*
 * Checks the 工具箱 tab of the second home template. With camera permission granted, tapping 尺子
 * starts RuleActivity and tapping 量角器 starts ProtractorActivity. With the permission denied,
 * tapping 量角器 starts nothing, and ToolListFragment's child fragment manager holds a fragment
 * tagged permissionTip. ToolEntries drives the app start, the tab tap and the entry taps.
 */
package app.identify.dailytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.MainActivity;
import app.module.identify.ui.tool.activity.ProtractorActivity;
import app.module.identify.ui.tool.activity.RuleActivity;

/** The tool list page (工具箱 tab of the second home template) opens the tapped tool, a camera tool after the permission. */
@RunWith(RobolectricTestRunner.class)
public class ToolListFragmentTest {

    static {
        // This must run before the application is created, so it sits in a static block rather
        // than in a @Before method.
        ToolEntries.secondTemplate();
    }

    @Test
    public void listOpensTheTappedTool() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = ToolEntries.homeTab("工具箱");
        assertEquals(RuleActivity.class.getName(), ToolEntries.tap(home, "尺子").getComponent().getClassName());
        assertEquals(ProtractorActivity.class.getName(), ToolEntries.tap(home, "量角器").getComponent().getClassName());
    }

    @Test
    public void cameraToolWithoutPermissionAsksFirst() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity home = ToolEntries.homeTab("工具箱");
        // tap returns null when no activity was started, so null means the camera tool did not
        // open.
        assertEquals(null, ToolEntries.tap(home, "量角器"));
        Fragment list = null;
        // The loop keeps the last ToolListFragment among the home screen's fragments. The tip is
        // looked up in that fragment's child manager, not the activity's.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToolListFragment) list = f;
        }
        assertNotNull(list.getChildFragmentManager().findFragmentByTag("permissionTip"));
    }
}
