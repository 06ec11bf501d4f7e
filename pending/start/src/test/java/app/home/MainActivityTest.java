package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.client.core.sdk.SdkManager;
import event.MessageEvent;
import localserver.LocalServer;

/** Jobs 3 and 4: launcher -> splash (privacy already accepted) -> home with its tab pager; foreground posts REFRESH_RED_DOT. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Test
    public void launcherOpensTheSplashAndThenShowsTheTabs() {
        LocalServer.start();
        PrivacyActivity.resetPrivacyFlag(RuntimeEnvironment.getApplication());
        app.main.AppStart.markTaskRunning(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(SplashActivity2.class.getName(), splash.getComponent().getClassName());
        SplashActivity2 page = Robolectric.buildActivity(SplashActivity2.class, splash).setup().get();
        // privacy not yet accepted: the page asks for it with request 70
        assertEquals(PrivacyActivity.REQUEST_CODE, shadowOf(page).getNextStartedActivityForResult().requestCode);
        shadowOf(page).receiveResult(new Intent(page, PrivacyActivity.class), android.app.Activity.RESULT_OK, null);
        for (int i = 0; i < 40 && !page.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertTrue(SdkManager.getInstance().isInitialized());
        assertTrue(page.isFinishing());
        assertNotNull(home.get().tabPager);
        assertTrue(home.get().tabPager.getPageSize() > 0);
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
