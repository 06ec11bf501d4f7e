/*
 * Checks the countdown timer: a listener records each tick string, a countdown starts, and the
 * Robolectric main looper is advanced so ticks are delivered. The test then checks the tick
 * format, the values written to the default MMKV store, and that a removed listener hears nothing
 * more. Teardown removes the listener and stops the countdown so nothing started here keeps
 * ticking into later tests.
 */
package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponTimerTest {
    private final List<String> ticks = new ArrayList<>();
    /**
     * Kept in a field because removeListener needs this same object; writing ticks::add again
     * would make a different instance.
     */
    private final TimerListener listener = ticks::add;

    @After
    public void stop() {
        CouponTimer.obtain().removeListener(listener);
        CouponTimer.obtain().stopCountdown();
    }

    @Test
    public void countdownTellsListenersTheTimeLeftAndKeepsIt() {
        CouponTimer.obtain().addListener(listener);
        // 90_500 ms is 1 min, 30 s and 500 ms, which is why the first tick reads "01:30:500".
        CouponTimer.obtain().startCountdown(90_500);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertFalse(ticks.isEmpty());
        // minutes:seconds:millis of the time left, starting from the full time.
        assertEquals("01:30:500", ticks.get(0));
        for (String tick : ticks) {
            assertTrue(tick, tick.matches("\\d\\d:\\d\\d:\\d\\d\\d"));
        }
        // The time left is kept (first frame, then every 60th), for the member centre to resume from.
        int kept = MMKV.defaultMMKV().decodeInt("couponRemainTime", -1);
        // Only a range is checked, because which frame wrote the value decides its exact size.
        assertTrue(String.valueOf(kept), kept >= 0 && kept <= 90_500);
        assertTrue(MMKV.defaultMMKV().decodeLong("couponCurrentTime") > 0);

        CouponTimer.obtain().removeListener(listener);
        // The count is taken after removal, so the next 100 ms of looper time must add nothing to
        // it.
        int heard = ticks.size();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(heard, ticks.size());
    }
}
