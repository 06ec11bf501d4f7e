/*
 * Constructs a RewardAd for a slot with a listener that records each callback as text. It then
 * drives the shown RewardVideo through watchToEnd and close. The reward must be verified only
 * after a watched video, a video closed early must end without verify, and an empty ad id must end
 * with exactly one load error.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.adapter.RewardAdLoader;
import app.ad.model.AdRequest;
import app.ad.model.AdSlotInfo;
import videoad.RewardVideo;

/**
 * A reward video adapter passes the reward on only when the ad SDK verified it (the video
 * was watched); a video closed before its end earns nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    /**
     * A fresh activity is built for every test in setUp.
     */
    private Activity activity;
    /**
     * Events are kept in arrival order, and tests compare the whole list as text.
     */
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
        // The closed event carries the adapter's message, which the tests expect to be the slot's
        // ad id.
        @Override public void onAdStatus(String msg) { events.add("closed:" + msg); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * No load call is made here: the tests expect constructing RewardAd, setting the listener and
     * one looper idle to be enough for the video to show.
     */
    private void load(String adId) {
        AdRequest request = new AdRequest.Builder().adCode("AIdraw_reward").rewardName("coin").rewardAmount(10).build();
        new RewardAd(request, new AdSlotInfo(adId, "vivo", 4), activity).setRewardListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardIsVerifiedOnlyWhenTheVideoWasWatched() {
        load("vivo_reward_01");
        // The show event must come before any user action and be the only event so far.
        assertEquals("[show]", events.toString());
        RewardVideo video = RewardVideo.showing();
        assertNotNull(video);
        video.watchToEnd();
        video.close();
        // Verify must be recorded before close, and close must be last.
        assertEquals("[show, verify, closed:vivo_reward_01]", events.toString());
    }

    @Test
    public void videoClosedBeforeItsEndEarnsNoReward() {
        load("vivo_reward_01");
        RewardVideo.showing().close();
        assertFalse(events.contains("verify"));
        assertTrue(events.contains("closed:vivo_reward_01"));
    }

    @Test
    public void slotWithoutAnAdIdEndsOnTheLoadError() {
        load("");
        assertEquals(1, events.size());
        // The assertion message is the actual event, so a failure shows which code arrived.
        assertTrue(events.get(0), events.get(0).startsWith("error:402114"));
    }
}
