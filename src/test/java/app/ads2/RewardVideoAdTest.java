/*
 * Starts the ad SDK with AdSdkInitializer and clears AdLoader's static cache. It then loads a
 * RewardVideoAd with loadAd(listener, true) and drives the TTRewardVideoAd it shows. A video
 * watched to the end must record verify before closed. A skipped video must close without verify.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.init.AdSdkInitializer;
import ads.adapter.RewardAdLoader;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;

/** The Pangle reward video adapter passes the reward on only when the SDK verified it. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    private final RewardAdLoader.RewardListener listener = new RewardAdLoader.RewardListener() {
        @Override public void onAdShow(String id) { events.add("show"); }
        @Override public void onAdVideoBarClick() { events.add("click"); }
        @Override public void onDownloadFinished() { }
        @Override public void onError(int code, String msg) { events.add("error:" + code); }
        @Override public void onInstalled() { }
        @Override public void onRewardVerify() { events.add("verify"); }
        @Override public void onSkippedVideo() { events.add("skip"); }
        @Override public void onFailure(int code, String msg) { events.add("failure:" + code); }
        // Unlike the vivo test, the closed event is recorded without its message.
        @Override public void onAdStatus(String msg) { events.add("closed"); }
    };

    @Before
    public void startSdk() throws Exception {
        // The cache is cleared by reflection so that an ad cached by an earlier test cannot change
        // how this load runs.
        Field f = AdLoader.class.getDeclaredField("cache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdSdkInitializer(activity.getApplicationContext()).init("scan", "5001121", false, null);
        // Idling lets the SDK initialisation finish before any load starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RewardVideoAd loadAndShow() {
        AdRequest request = new AdRequest.Builder().adCode("AIdraw_reward").rewardName("coin").rewardAmount(10).build();
        RewardVideoAd ad = new RewardVideoAd(request, new AdSlotInfo("946000001", "pangle", 4), activity);
        // With true, the tests expect the ad to show as soon as it loads, after one looper idle.
        ad.loadAd(listener, true);
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    @Test
    public void watchedVideoIsVerifiedBeforeItCloses() {
        loadAndShow();
        assertEquals("[show]", events.toString());
        TTRewardVideoAd video = TTRewardVideoAd.showing();
        assertNotNull(video);
        video.watchToEnd();
        video.close();
        // Verify must come before closed, with nothing else in between.
        assertEquals("[show, verify, closed]", events.toString());
    }

    @Test
    public void videoClosedBeforeItsEndEarnsNoReward() {
        loadAndShow();
        TTRewardVideoAd video = TTRewardVideoAd.showing();
        // The recorded skip event is not asserted; only the absence of verify and the presence of
        // closed matter.
        video.skip();
        video.close();
        assertFalse(events.contains("verify"));
        assertTrue(events.contains("closed"));
    }
}
