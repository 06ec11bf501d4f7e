/*
 * Denies READ_MEDIA_AUDIO, opens the 音乐 page of the 文件 tab, and checks three things: the page
 * shows its permission tip, the latest dialog shows the permission message the page class defines,
 * and 取消 dismisses that dialog.
 */
package app.audio.transfer.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;

/** The 音乐 page of the 文件 tab (second home template) without the permission: a tip and the permission dialog. */
@RunWith(RobolectricTestRunner.class)
public class AudioFileScanFragmentTest {

    static {
        // Runs once before any test, so the home screen opened here uses the second template.
        ToolEntries.secondTemplate();
    }

    @Test
    public void withoutPermissionTheListWaitsBehindATip() {
        // The denial comes before the home screen is built, so the page finds the permission
        // missing when it first loads.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MainActivity home = ToolEntries.homeTab("文件");
        ToolEntries.tap(home, "音乐");

        assertNotNull(ToolEntries.find(ToolEntries.layout(home), "为查找文件资料, 请开启系统权限"));
        Dialog ask = ShadowDialog.getLatestDialog();
        // A fresh instance only supplies the expected text; the dialog being checked is the one
        // the displayed page opened.
        assertEquals(AudioFileScanFragment.newInstance().getPermissionDialogMessage(),
                ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        ToolEntries.tap(ask, "取消");
        assertEquals(false, ask.isShowing());
    }
}
