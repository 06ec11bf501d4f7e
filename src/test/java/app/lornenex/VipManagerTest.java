/*
 * Drives the VipManager singleton through applyVipInfo and checkVip. A MemberInfo marked VIP opens
 * a window that lasts its valid time in seconds, measured on Robolectric's shadow system clock.
 * When the window ends, isVip and the vipLiveState LiveData both read false. Because every test
 * shares the one manager, endVip applies a non-VIP answer after each test. Outside a window,
 * checkVip asks the local server, replaces the stored info with the server's answer, and reports
 * on the main looper.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import localserver.LocalServer;
import shop.model.MemberInfo;

@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @After
    public void endVip() {
        // VipManager is one per process: leave it without a VIP window for the next test.
        VipManager.getInstance().applyVipInfo(member(false, 0));
    }

    private static MemberInfo member(boolean vip, long validSeconds) {
        MemberInfo info = new MemberInfo();
        info.setVip(vip);
        info.setValidTime(validSeconds);
        return info;
    }

    @Test
    public void vipLastsForValidTimeSecondsAndThenEnds() {
        VipManager vipManager = VipManager.getInstance();
        vipManager.applyVipInfo(member(true, 3600));
        assertTrue(vipManager.isVip());

        // After 3599 of the 3600 seconds the window is still open. One more second reaches its
        // end, so VIP stops exactly at validTime.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3599));
        assertTrue(vipManager.isVip());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(vipManager.isVip());
        // The LiveData also reads false once the window has ended, so observers see the change as
        // well as callers of isVip.
        assertEquals(Boolean.FALSE, vipManager.vipLiveState.getValue());
    }

    @Test
    public void anAnswerThatIsNotVipOpensNoWindowWhateverItsValidTime() {
        VipManager vipManager = VipManager.getInstance();
        vipManager.applyVipInfo(member(false, 3600));
        assertFalse(vipManager.isVip());
    }

    @Test
    public void theServerAnswerNamesVipAndSecondsAsIsvipAndSurplus() {
        // Gson maps the server's isvip and surplus fields onto the VIP flag and the valid seconds.
        // vipTime reaches vipTimeLive unchanged, as the raw string.
        MemberInfo info = new Gson().fromJson("{\"isvip\":true,\"surplus\":60,\"vipTime\":\"2026-12-31T23:59:59\"}", MemberInfo.class);
        VipManager vipManager = VipManager.getInstance();
        vipManager.applyVipInfo(info);
        assertTrue(vipManager.isVip());
        assertEquals("2026-12-31T23:59:59", vipManager.vipTimeLive.getValue());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        assertFalse(vipManager.isVip());
    }

    @Test
    public void outsideTheWindowTheServerIsAskedAndVipStaysOff() throws Exception {
        VipManager vipManager = VipManager.getInstance();
        MemberInfo before = member(false, 0);
        vipManager.applyVipInfo(before);
        AtomicReference<Boolean> answer = new AtomicReference<>();

        vipManager.checkVip(answer::set);
        // Up to 250 rounds of 20 ms, about 5 s, for the server round trip to post its answer.
        for (int i = 0; i < 250 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(Boolean.FALSE, answer.get());
        // The server's answer (pay/pay-user-detail) replaced the info applied before.
        assertNotNull(vipManager.getVipInfo());
        // A different object from the one applied earlier shows that the stored info was replaced
        // by the parsed server answer.
        assertNotSame(before, vipManager.getVipInfo());
        assertFalse(vipManager.getVipInfo().isVip());
        assertFalse(vipManager.isVip());
    }
}
