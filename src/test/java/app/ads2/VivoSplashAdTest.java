/*
 * Runs the vivo splash adapter inside a Robolectric activity whose content is a bare FrameLayout,
 * and records every listener callback in order as a short string in events. Each test starts
 * loadSplash and idles the main looper so posted work runs. It then checks the container's
 * children and the full callback list. One test moves the looper clock five seconds so the
 * countdown can end. The other hides the container first and expects error 2100 with nothing
 * added.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.adapter.AdViewController;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

/** The splash adapter shows the served splash in its container and ends after the countdown. */
@RunWith(RobolectricTestRunner.class)
public class VivoSplashAdTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * The order of entries matters: each assertion compares the whole list through toString, for
     * example "[show:vivo_splash_01, click]".
     */
    private final List<String> events = new ArrayList<>();

    private final AdViewController.AdViewListener listener = new AdViewController.AdViewListener() {
        @Override public void onAdClicked() { events.add("click"); }
        @Override public void onAdClose() { events.add("close"); }
        @Override public void onAdShow(String id, String ecpm) { events.add("show:" + id); }
        @Override public void onError(int code, String message) { events.add("error:" + code); }
        @Override public void onSkip() { events.add("skip"); }
        @Override public void onTimeout() { events.add("timeout"); }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the container set as
        // content below sits in a resumed activity's window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void splashIsShownThenEndsWhenItsCountdownRunsOut() {
        VivoSplashAd splash = new VivoSplashAd(new AdRequest.Builder().adCode("splash").build(),
                new AdSlotInfo("vivo_splash_01", "vivo", 1), activity);
        splash.loadSplash(container, listener);
        // Runs the main-thread work that loadSplash posted, so the splash view is in the container
        // before the child count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("[show:vivo_splash_01, click]", events.toString());
        // Moves the paused looper's clock forward five seconds and runs every task that falls due
        // in that time; the countdown must finish within it and report timeout, not close or skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("[show:vivo_splash_01, click, timeout]", events.toString());
    }

    @Test
    public void hiddenContainerGetsTheErrorAndNoAd() {
        // Hidden before loadSplash is called, so the adapter meets a GONE container from the
        // start.
        container.setVisibility(View.GONE);
        VivoSplashAd splash = new VivoSplashAd(new AdRequest.Builder().adCode("splash").build(),
                new AdSlotInfo("vivo_splash_01", "vivo", 1), activity);
        splash.loadSplash(container, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error:2100]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
