package app.audio.transfer.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioFileScanFragmentTest {

    private AudioFileScanFragment open() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioFileScanFragment fragment = AudioFileScanFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && fragment.createAdapter().getData().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        return fragment;
    }

    @Test
    public void withoutPermissionTheListWaitsBehindATip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        AudioFileScanFragment fragment = open();

        assertEquals(View.VISIBLE, fragment.findViewById(R.id.view_permission_tip).getVisibility());
        assertEquals(0, fragment.createAdapter().getData().size());
    }
}
