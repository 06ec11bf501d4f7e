/*
 * Drives the 软件 tab of the file scan page on the second home template. Two packages go into the
 * shadow PackageManager, one is chosen, and the optimize button raises a confirm dialog whose 删除
 * button starts a delete intent for that package. Robolectric does not act on the intent, so the
 * test removes the package itself and hands the result back. It then checks that only the chosen
 * row is gone. appTab finds the tab by walking the home's fragments and their child fragments.
 */
package app.pub.modules.audit.ui.filescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.audio.transfer.scan.AppScanFragment;
import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.main.AppStart;

/** File scans from the 文件 tab of the second home template: a chosen app is uninstalled after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class FileScanManagerFragmentTest {

    static {
        // Runs once when the class loads, before any test builds the home screen, so the template
        // is chosen from the start.
        ToolEntries.secondTemplate();
    }

    /**
     * Registers a package with a fixed label through the shadow PackageManager, which gives the
     * app list a name to show and the test a row to find.
     */
    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The 软件 page of the file scans on the home screen. */
    public static AppScanFragment appTab(MainActivity home) {
        // Searches two levels: the home's own fragments, then the children of a
        // FileScanManagerFragment. It returns null when no AppScanFragment is attached.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof FileScanManagerFragment) {
                for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                    if (tab instanceof AppScanFragment) return (AppScanFragment) tab;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenAppIsUninstalledAfterTheConfirmDialog() throws Exception {
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");
        MainActivity home = ToolEntries.homeTab("文件");
        ToolEntries.tap(home, "软件");
        // The list must have loaded before rows are tapped, hence the non-null check on the wait.
        assertNotNull(ToolEntries.waitFor(home, "Notes"));

        ToolEntries.tap(home, "Notes");                              // chosen
        AppScanFragment apps = appTab(home);
        ToolEntries.tap(home, apps.findViewById(app.audio.transfer.scan.AppResource.id.btn_optimize));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认清除选中的软件吗", ((TextView) confirm.findViewById(app.audio.transfer.scan.AppResource.id.tv_title)).getText().toString());
        Intent uninstall = ToolEntries.tap(confirm, "删除");
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());

        // the system uninstalls it and answers: the row goes, the other stays
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.notes");
        shadowOf(home).receiveResult(uninstall, Activity.RESULT_OK, null);
        // Lets the work started by the result finish before the layout is searched.
        AppStart.idle();
        assertNull(ToolEntries.find(ToolEntries.layout(home), "Notes"));
        assertNotNull(ToolEntries.find(ToolEntries.layout(home), "Maps"));
    }
}
