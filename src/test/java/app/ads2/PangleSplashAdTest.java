package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.init.AdSdkInitializer;
import ads.adapter.AdViewController;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

/** Job 25 (splash): the Pangle splash adapter shows the served splash in its container; it closes after its countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleSplashAdTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startSdk() throws Exception {
        Field f = AdLoader.class.getDeclaredField("cache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        controller.start().resume().visible();
        new AdSdkInitializer(activity.getApplicationContext()).init("scan", "5001121", false, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsInTheContainerAndClosesAfterItsCountdown() {
        PangleSplashAd splash = new PangleSplashAd(new AdRequest.Builder().adCode("splash").build(),
                new AdSlotInfo("887000001", "pangle", 1), activity);
        splash.loadSplash(container, new AdViewController.AdViewListener() {
            @Override public void onAdClicked() { events.add("click"); }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onAdShow(String id, String ecpm) { events.add("show:" + id); }
            @Override public void onError(int code, String message) { events.add("error:" + code); }
            @Override public void onSkip() { events.add("skip"); }
            @Override public void onTimeout() { events.add("timeout"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show:887000001]", events.toString());
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(events.toString(), events.size() == 2);
    }
}
