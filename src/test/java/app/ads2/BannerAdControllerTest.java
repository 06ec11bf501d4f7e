package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.init.AdSdkInitializer;
import ads.adapter.RewardAdController;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

/** Job 25 (banner): the Pangle banner adapter puts the served banner in its container; show and click reach the code. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdControllerTest {
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    private final RewardAdController.RewardAdListener2 listener = new RewardAdController.RewardAdListener2() {
        @Override public void onAdClicked() { events.add("click"); }
        @Override public void onAdClose() { events.add("close"); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onError(int code, String message) { events.add("error:" + code); }
        @Override public void onRewardEarned() { events.add("reward"); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void startSdk(String appId) {
        new AdSdkInitializer(activity.getApplicationContext()).init("scan", appId, false, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsAddedToItsContainerAndReportsShowAndClick() {
        startSdk("5001121");
        BannerAdController banner = new BannerAdController(new AdRequest.Builder().adCode("banner").build(),
                new AdSlotInfo("948000001", "pangle", 7), activity);
        banner.loadRewardAd(container, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void bannerSlotWithoutAnAdIdReportsTheLoadError() {
        startSdk("5001121");
        BannerAdController banner = new BannerAdController(new AdRequest.Builder().adCode("banner").build(),
                new AdSlotInfo("", "pangle", 7), activity);
        banner.loadRewardAd(container, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("error:15001"));
    }
}
