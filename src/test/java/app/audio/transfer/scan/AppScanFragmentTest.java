package app.audio.transfer.scan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.main.AppStart;

/** The 软件 page of the 文件 tab (second home template) lists the installed user apps, not the system apps. */
@RunWith(RobolectricTestRunner.class)
public class AppScanFragmentTest {

    static {
        ToolEntries.secondTemplate();
    }

    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void listsTheInstalledUserAppsButNotSystemApps() throws Exception {
        install("com.example.notes", "Notes", false);
        install("com.example.maps", "Maps", false);
        install("com.android.settings.x", "Settings", true);

        MainActivity home = ToolEntries.homeTab("文件");
        ToolEntries.tap(home, "软件");
        for (int i = 0; i < 100 && ToolEntries.find(ToolEntries.layout(home), "Notes") == null; i++) {
            AppStart.idle();
            Thread.sleep(10);
        }
        assertNotNull(ToolEntries.find(ToolEntries.layout(home), "Notes"));
        assertNotNull(ToolEntries.find(ToolEntries.layout(home), "Maps"));
        assertNull(ToolEntries.find(ToolEntries.layout(home), "Settings"));
    }
}
