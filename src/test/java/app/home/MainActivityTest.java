package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.sdk.core.splash.PrivacyActivity;
import ads.sdk.core.splash.SplashActivity2;
import localserver.LocalServer;

/** The launcher opens the splash, which asks for privacy and then starts the SDK. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheSplashWhichAsksForPrivacyAndThenStartsTheSdk() {
        LocalServer.start();
        PrivacyActivity.resetPrivacyFlag(RuntimeEnvironment.getApplication());
        app.main.AppStart.markTaskRunning(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(SplashActivity2.class.getName(), splash.getComponent().getClassName());
        SplashActivity2 page = Robolectric.buildActivity(SplashActivity2.class, splash).setup().get();
        // privacy not yet accepted: the splash asks for it with request 70 and waits
        assertEquals(PrivacyActivity.REQUEST_CODE, shadowOf(page).getNextStartedActivityForResult().requestCode);
        assertFalse(page.isFinishing());
        shadowOf(page).receiveResult(new Intent(page, PrivacyActivity.class), android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // agreeing starts loading: the splash shows its progress while the SDK starts
        assertEquals(View.VISIBLE, page.findViewById(com.scan.microlightscan.R.id.ll_progress_container).getVisibility());
    }
}
