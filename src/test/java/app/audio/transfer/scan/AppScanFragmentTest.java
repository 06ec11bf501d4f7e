/*
 * Tests the 软件 page of the 文件 tab against packages placed in Robolectric's package manager.
 * install registers a PackageInfo that is either a user app or a system app. The first test checks
 * that only the user apps are listed. The second test gives both apps launcher activities, chooses
 * them, and confirms 删除. It then answers the two uninstall screens: first the one for the app
 * listed last, then the other. Each answer removes the app before the result is delivered, and in
 * the end both rows are gone.
 */
package app.audio.transfer.scan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.main.AppStart;
import app.pub.modules.audit.ui.filescan.FileScanManagerFragmentTest;

/** The 软件 page of the 文件 tab (second home template) lists the installed user apps, not the system apps. */
@RunWith(RobolectricTestRunner.class)
public class AppScanFragmentTest {

    static {
        // Runs once, when the class is initialised and before any test method, so every home
        // screen opened here uses the second template.
        ToolEntries.secondTemplate();
    }

    private static void install(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Sets the whole flags word: FLAG_SYSTEM for a system app, 0 for a user app, which is the
        // only difference the page's filter can see here.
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
        // The list loads asynchronously, so the test waits for one row; the plain find calls after
        // it assume the list is complete once Notes shows.
        assertNotNull(ToolEntries.waitFor(home, "Notes"));
        assertNotNull(ToolEntries.find(ToolEntries.layout(home), "Maps"));
        // Settings was installed with FLAG_SYSTEM, so it must not appear even though it is
        // installed.
        assertNull(ToolEntries.find(ToolEntries.layout(home), "Settings"));
    }

    /** A user app with a launcher page, as the uninstall check looks for. */
    private static void installWithLauncher(String packageName, String label) {
        install(packageName, label, false);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        // A launcher activity is needed so that getLaunchIntentForPackage finds the app; the
        // ACTION_MAIN filter with CATEGORY_LAUNCHER is what that lookup matches.
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /** The user confirms the uninstall screen of the intent: its app goes away, then the screen answers. */
    private static void uninstall(MainActivity home, Intent screen) {
        // The uninstall intent's data has the form "package:<name>", so the scheme-specific part
        // is the bare package name.
        String packageName = screen.getData().getSchemeSpecificPart();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // The launcher activity is removed as well as the package, so the launch-intent lookup
        // returns null, as the assertion below requires, before the result reaches the page.
        shadowOf(packages).removeActivity(new ComponentName(packageName, packageName + ".Main"));
        shadowOf(packages).removePackage(packageName);
        assertNull(packages.getLaunchIntentForPackage(packageName));
        // Delivers RESULT_OK for this exact intent to the home activity; AppStart.idle then lets
        // the page's refresh run.
        shadowOf(home).receiveResult(screen, Activity.RESULT_OK, null);
        AppStart.idle();
    }

    @Test
    public void bothAppsUninstalledThroughTheirScreensLeaveTheList() throws Exception {
        installWithLauncher("com.example.notes", "Notes");
        installWithLauncher("com.example.maps", "Maps");

        MainActivity home = ToolEntries.homeTab("文件");
        ToolEntries.tap(home, "软件");
        // Waits for the second row as well, so both rows exist before they are tapped.
        ToolEntries.waitFor(home, "Maps");
        ToolEntries.tap(home, "Notes");
        ToolEntries.tap(home, "Maps");
        AppScanFragment page = FileScanManagerFragmentTest.appTab(home);
        ToolEntries.tap(home, page.findViewById(R.id.btn_optimize));
        ToolEntries.tap(ShadowDialog.getLatestDialog(), "删除");

        // One uninstall screen per chosen app, started in list order: the last one is on top, so the user
        // answers it first.
        Intent one = shadowOf(home).getNextStartedActivityForResult().intent;
        Intent other = shadowOf(home).getNextStartedActivityForResult().intent;
        // Element 1 of the adapter data is the app listed last. For example, with the list [Notes,
        // Maps] this is com.example.maps, and the intent whose data is "package:com.example.maps"
        // is the one answered first.
        String lastListed = page.createAdapter().getData().get(1).packageName;
        boolean oneOnTop = one.getDataString().equals("package:" + lastListed);
        uninstall(home, oneOnTop ? one : other);
        uninstall(home, oneOnTop ? other : one);

        assertNull(ToolEntries.find(ToolEntries.layout(home), "Notes"));
        assertNull(ToolEntries.find(ToolEntries.layout(home), "Maps"));
    }
}
