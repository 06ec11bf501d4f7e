/*
 * Exercises the CheckInManager singleton against LocalServer, which is started once for the class.
 * Server state and the manager's state carry over from one test to the next. NAME_ASCENDING runs
 * the tests in this order: a_fromTheHome…, a_settings…, b_…, c_…. In b_, the newcomer check
 * expects the user to be a newcomer still. c_ first checks in through the app's own request, which
 * ends the newcomer state, and then times the automatic opening. waitFor and fetch turn the
 * manager's callbacks into values the tests can wait for.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import app.checkin.redpacket.RedPacketCheckInActivity;
import app.common.ApiRequest;
import app.main.AppStart;
import app.newcomer.reward.NewcomerCheckinActivity;
import app.newcomer.reward.NewcomerRewardActivity;
import app.recognition.RecognitionTestSupport;
import com.scan.microlightscan.R;
import localserver.LocalServer;
import sdk.services.NetworkService;
import sdk.services.ServiceLocator;

/** From the home screen the newcomer reward and check-in screens open; check-in settings from the server, the newcomer countdown and the gap between automatic openings. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CheckInManagerTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class instead of before each test, so check-ins and other server
        // state persist through the ordered tests.
        LocalServer.start();
    }

    private static void waitFor(AtomicReference<?> ref) {
        // Polls at most 250 times, idling the main looper and then sleeping 20 ms, which is about
        // five seconds of sleep; on timeout the reference stays null.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again, so the thread still shows the interruption while
                // the loop goes on polling.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns the state passed to the fetchCheckInSetting callback, or null if none came within
     * the wait.
     */
    private static CheckInState fetch() {
        AtomicReference<CheckInState> state = new AtomicReference<>();
        CheckInManager.getInstance().fetchCheckInSetting(state::set);
        waitFor(state);
        return state.get();
    }

    @Test
    public void a_settingsComeFromTheServerWithTheWeek() {
        CheckInState state = fetch();
        assertNotNull(state);
        assertTrue(state.checkInEnabled);
        // A week of seven day states, with currentDay being one of them (1 to 7).
        assertEquals(7, state.dayStates.size());
        assertTrue(state.currentDay >= 1 && state.currentDay <= 7);
        // The manager keeps the state it last fetched, so getSetting() must return one equal to
        // the state just delivered.
        assertEquals(state, CheckInManager.getInstance().getSetting());
    }

    @Test
    public void b_theNewcomerRewardOpensOnlyOnceTheCountdownIsOver() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInManager manager = CheckInManager.getInstance();
        assertTrue(fetch().isNewcomer());

        // With the countdown just started, the first load must not open the newcomer reward.
        manager.startNewcomerCountdown();
        AtomicReference<CheckInState> first = new AtomicReference<>();
        manager.loadCheckInState(activity, first::set);
        waitFor(first);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Ten minutes on the system clock is taken here to be past the countdown, so the second
        // load opens the reward screen.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        AtomicReference<CheckInState> second = new AtomicReference<>();
        manager.loadCheckInState(activity, second::set);
        waitFor(second);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewcomerRewardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void c_automaticOpeningsAreAtLeastTenMinutesApart() {
        // A check-in made through the app's own request ends the newcomer state.
        AtomicReference<JSONObject> checkedIn = new AtomicReference<>();
        // Checks in through ApiRequest with the app id from the share service. An error also
        // stores a value (an empty JSONObject), so the wait ends whether the check-in succeeds or
        // fails.
        ApiRequest.ofAsync(ServiceLocator.getShareService().getAppId(), "Home/Checkin").addParam("checkinType", 0)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        checkedIn.set(result);
                    }

                    @Override
                    public void onError(String message) {
                        checkedIn.set(new JSONObject());
                    }
                });
        waitFor(checkedIn);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInManager manager = CheckInManager.getInstance();
        manager.startCheckInFlow(activity);
        CheckInState state = fetch();
        assertFalse(state.isNewcomer());
        assertTrue(state.autoOpen);
        // openDelay is compared after being multiplied by 1000, so it counts seconds; it must be
        // under 600, so any block on opening comes from the ten-minute rule and not from the
        // delay.
        assertTrue(state.openDelay * 1000L < 10 * 60 * 1000L);
        // Clears whatever startCheckInFlow opened, so the next started activity can only come from
        // the scheduled opening.
        shadowOf(activity).clearNextStartedActivities();

        manager.scheduleNextCheckIn();
        // openDelay alone would open it after a few seconds; the rule holds it to ten minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(50));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Thirty more seconds brings the total to 10 minutes 20 seconds, past the ten-minute gap,
        // so the check-in screen must now have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewcomerCheckinActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Every day view of the check-in screen is laid out with its title. */
    private static void assertSevenDays(View[] days) {
        assertEquals(7, days.length);
        for (View day : days) {
            // A non-zero width and height shows the day view was laid out; the title must also
            // hold text.
            assertTrue(day.getWidth() > 0 && day.getHeight() > 0);
            assertTrue(((TextView) day.findViewById(R.id.tv_day_title)).getText().length() > 0);
        }
    }

    @Test
    public void a_fromTheHomeScreenTheNewcomerRewardAndTheCheckInScreensOpen() throws Exception {
        // Starts the app and reaches the home screen, as AppStart.toHome(false) does; its get()
        // returns the home activity.
        Activity home = AppStart.toHome(false).get();
        CheckInManager manager = CheckInManager.getInstance();
        // Clears the activities the app start opened, so the next started activity is the one this
        // flow opens.
        shadowOf(home).clearNextStartedActivities();
        // A newcomer gets the newcomer reward screen.
        manager.startNewcomerFlow(home);
        AtomicReference<CheckInState> state = new AtomicReference<>();
        manager.loadCheckInState(home, state::set);
        waitFor(state);
        Intent reward = shadowOf(home).getNextStartedActivity();
        assertEquals(NewcomerRewardActivity.class.getName(), reward.getComponent().getClassName());
        NewcomerRewardActivity rewardPage = Robolectric.buildActivity(NewcomerRewardActivity.class, reward).setup().get();
        // Gives the reward screen 100 ms on the looper clock for posted work and layout before its
        // state and size are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(rewardPage.isFinishing());
        assertTrue(rewardPage.findViewById(R.id.tv_money).getWidth() > 0);

        // The newcomer flow checks in on the red-packet screen, with its seven days.
        manager.checkIn();
        Intent redPacket = shadowOf(home).getNextStartedActivity();
        assertEquals(RedPacketCheckInActivity.class.getName(), redPacket.getComponent().getClassName());
        ActivityController<RedPacketCheckInActivity> red = Robolectric.buildActivity(RedPacketCheckInActivity.class, redPacket).setup();
        // Waits up to 10 seconds for the screen to build its day views, which happens
        // asynchronously.
        RecognitionTestSupport.await(() -> red.get().dayViews != null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSevenDays(red.get().dayViews);
        red.get().finish(); // closed (isActive holds until the screen finishes)
        red.destroy();
        shadowOf(home).clearNextStartedActivities(); // the red-packet screen's own reload reopens the newcomer reward

        // The check-in flow shows the newcomer check-in screen, with its seven days.
        manager.startCheckInFlow(home);
        manager.checkIn();
        Intent checkIn = shadowOf(home).getNextStartedActivity();
        assertEquals(NewcomerCheckinActivity.class.getName(), checkIn.getComponent().getClassName());
        // Built from the started intent, so the screen gets the same extras the manager put in it.
        ActivityController<NewcomerCheckinActivity> popup = Robolectric.buildActivity(NewcomerCheckinActivity.class, checkIn).setup();
        RecognitionTestSupport.await(() -> popup.get().dayViews != null, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSevenDays(popup.get().dayViews);
        popup.get().finish();
        popup.destroy();
    }
}
