package app.audio.transfer.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.pub.modules.audit.model.AppItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppScanFragmentTest {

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

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppScanFragment fragment = AppScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 200 && fragment.createAdapter().getData().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }

        List<String> titles = new ArrayList<>();
        for (AppItem item : fragment.createAdapter().getData()) titles.add(item.title);
        java.util.Collections.sort(titles);
        assertEquals(java.util.Arrays.asList("Maps", "Notes"), titles);
    }
}
