package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponTimerTest {
    private final List<String> ticks = new ArrayList<>();
    private final TimerListener listener = ticks::add;

    private float scaleBefore;

    @Before
    public void animateInRealTime() throws Exception {
        // Robolectric's animator scale ends every animation at its first frame; the coupon
        // countdown is an animation, so it runs at the real scale here.
        scaleBefore = ValueAnimator.getDurationScale();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
    }

    @After
    public void stop() throws Exception {
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, scaleBefore);
        CouponTimer.obtain().removeListener(listener);
        CouponTimer.obtain().stopCountdown();
    }

    @Test
    public void countdownTicksDownAsMinutesSecondsMillisAndKeepsWhatIsLeft() {
        CouponTimer.obtain().addListener(listener);
        CouponTimer.obtain().startCountdown(90_000);
        ShadowLooper.idleMainLooper(10_000, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(ticks.isEmpty());
        assertEquals("01:30:000", ticks.get(0));
        String last = ticks.get(ticks.size() - 1);
        assertTrue(last, last.startsWith("01:2") || last.startsWith("01:19") || last.startsWith("01:20"));
        // The first frame saved the full time; what is saved never exceeds the start.
        int saved = MMKV.defaultMMKV().decodeInt("couponRemainTime", -1);
        assertTrue(String.valueOf(saved), saved > 0 && saved <= 90_000);
    }

    @Test
    public void aSecondStartWhileRunningKeepsTheRunningCountdown() {
        CouponTimer.obtain().addListener(listener);
        CouponTimer.obtain().startCountdown(90_000);
        ShadowLooper.idleMainLooper(1_000, java.util.concurrent.TimeUnit.MILLISECONDS);
        CouponTimer.obtain().startCountdown(10_000);
        ticks.clear();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(ticks.isEmpty());
        assertTrue(ticks.get(ticks.size() - 1), ticks.get(ticks.size() - 1).startsWith("01:2"));
    }
}
