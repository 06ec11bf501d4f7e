package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.sdk.core.splash.PrivacyActivity;
import ads.sdk.core.splash.SplashActivity2;
import event.MessageEvent;
import localserver.LocalServer;

/** Jobs 3 and 4: the launcher opens the splash, which asks for privacy and then starts the SDK; foreground posts REFRESH_RED_DOT. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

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

    @Test
    public void returnToForegroundPostsRefreshRedDot() {
        EventBus.getDefault().register(this);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.pause().stop();
        home.start().resume();
        EventBus.getDefault().unregister(this);
        boolean seen = false;
        for (MessageEvent e : events) {
            seen |= "REFRESH_RED_DOT".equals(e.type);
        }
        assertTrue(seen);
    }
}
