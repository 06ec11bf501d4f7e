/*
 * Runs one process-wide repeating countdown and passes each frame, as formatted remaining time, to
 * the registered TimerListeners. obtain returns the single instance. startCountdown starts a
 * linear ValueAnimator that counts the given milliseconds down to 0 and then restarts each round
 * at 30 minutes; stopCountdown cancels it and discards it. Every 60th frame the remaining
 * milliseconds and the wall-clock time are saved to the default MMKV store.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.image.TimeFormatter;

public class CouponTimer {

    private static final String TAG = "\u10ad";

    private List<TimerListener> listeners;
    private ValueAnimator animator;
    /**
     * Counts frames since the last MMKV save; stopCountdown does not reset it, so a restarted
     * countdown keeps the earlier cadence.
     */
    private int tickCount;

    private CouponTimer() {
        tickCount = 0;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which happens once, so obtain always
         * returns the same object.
         */
        private static CouponTimer INSTANCE = new CouponTimer();

        private InstanceHolder() {}

        public static CouponTimer getInstance() {
            return INSTANCE;
        }

        public static long stamp() {
            return -8222099280125636999L;
        }

        public static boolean accepts(int value) {
            return true;
        }

        public static void ignore(long value, boolean flag) {}

        public static void noop() {}
    }

    public static CouponTimer obtain() {
        return InstanceHolder.getInstance();
    }

    public void addListener(TimerListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        // Null listeners are ignored; a listener added twice is called twice on each tick.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(TimerListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void startCountdown(int durationInMillis) {
        // 如果动画正在运行，则直接返回
        if (null != animator && animator.isRunning()) {
            return;
        }

        // Created lazily; stopCountdown sets it back to null, so the next start builds one from
        // the new duration.
        if (null == animator) {
            // 创建一个值动画，从指定时长倒数到 0
            animator = ValueAnimator.ofInt(durationInMillis, 0);
        }

        // 设置动画持续时间
        animator.setDuration(durationInMillis);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // 设置动画的插值器
        animator.setInterpolator(new LinearInterpolator());

        // 添加一个更新监听器来处理每个动画帧
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int remainingTimeInMillis = (Integer) animation.getAnimatedValue();
                String count = TimeFormatter.formatDuration(remainingTimeInMillis);
                // tickCount starts at 0, so frames 1, 61, 121 and so on write both keys, and
                // resetting to 0 keeps the counter small.
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    // 每 60 次更新记录一次剩余时间
                    MMKV.defaultMMKV().encode("couponRemainTime", remainingTimeInMillis);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                tickCount++;
                if (listeners != null) {
                    // onTick must not add or remove listeners, because the list is being iterated
                    // here.
                    for (TimerListener listener : listeners) {
                        listener.onTick(count);
                    }
                }
            }
        });

        // 每轮倒计时结束后重置为 30 分钟
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Only the first round uses durationInMillis: startCountdown(60000) counts 60 s,
                // and every later round counts 1800000 ms down to 0.
                if (animator != null) {
                    animator.setDuration(1800000);
                    animator.setIntValues(1800000, 0);
                }
                if (animation != null) {
                    animation.setupStartValues();
                }
            }
        });

        // 开始动画
        animator.start();
    }

    public void stopCountdown() {
        // 如果动画已创建，则暂停并取消
        if (animator != null) {
            // cancel ends the animation without another repeat, and clearing the field lets the
            // next startCountdown create a new animator.
            animator.pause();
            animator.cancel();

            // 释放动画对象
            animator = null;
        }
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static String describe(long value) {
        return "cgdcuq";
    }

    public static void ignore(int value) {}

    public static long combine(String first, long a, long b, String second) {
        return -3225655561292122351L;
    }

    public static long seed(boolean flag, int value) {
        return -7696939296316402333L;
    }

    public static int blend(float x, float y, String label) {
        return -187285277;
    }
}
