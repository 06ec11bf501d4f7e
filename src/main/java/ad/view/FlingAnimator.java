/*
 * Plays a fling on the main looper by posting a message every 16 ms. Each tick computes s = v0·t +
 * a·t²/2 from the elapsed time and reports max·f, where f starts as (max − s)/max. Once s passes
 * max, f follows a decaying velocity and walks the stops array pair by pair. onFinish fires on the
 * first tick that posts nothing more.
 */
package ad.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 用打点的方式模拟fling效果
 */
public class FlingAnimator {

	public static interface FlingListener {
		void onUpdate(float value);

		void onFinish();
	}

	private static float[] defaultStops = new float[] { 0, 0 };

	public void fling(float v0, float a, float max, FlingListener listener, float[] customStops) {
		if (handler != null) {
			// Cancels the previous fling's pending ticks, which then ends without onFinish.
			handler.removeCallbacksAndMessages(null);
		}
		if (customStops != null) {
			// Copied so later edits by the caller have no effect; null keeps the previous call's
			// stops, falling back to {0, 0}. At least two stops are needed because stepIndex
			// starts at 1.
			this.stops = customStops.clone();
		}
		if (this.stops == null) {
			this.stops = defaultStops;
		}
		stepIndex = 1;
		distance = 0;
		velocity = 0;
		speed = 0.036f;
		deceleration = 0.0006f;
		
		final long startTime = SystemClock.uptimeMillis();
		final float initialSpeed = v0;
		final float acceleration = a;
		final float duration = max;
		handler = new Handler(Looper.getMainLooper()) {
			
			@Override
			public void handleMessage(Message msg) {
				// Example: v0 1000, a -500, max 500 at t 0.5 s gives s 437.5, f 0.125 and
				// onUpdate(62.5).
				float t = (SystemClock.uptimeMillis() - startTime) / 1000.0f;
				float s = t * initialSpeed + acceleration * t * t / 2;
				float f = (duration*1.f - s)/duration;
				if (f < 0) {
					velocity -= speed;
					speed -= deceleration;
					if (speed < 0.01f) {
						speed = 0.01f;
					}
					f = velocity;
				}
				if (f > 0) {
					sendEmptyMessageDelayed(0, 16);
				} else if (stops[stepIndex] >= stops[stepIndex-1]) {
					f = stops[stepIndex -1] - f - distance;
					if (f >= stops[stepIndex]) {
						f = stops[stepIndex];
						distance += Math.abs(stops[stepIndex]) + Math.abs(stops[stepIndex-1]);
						stepIndex ++;
					}
					if (stepIndex < stops.length) {
						sendEmptyMessageDelayed(0, 16);
					}
				} else {
					f = stops[stepIndex - 1] + f + distance;
					if (f <= stops[stepIndex]) {
						f = stops[stepIndex];
						distance += Math.abs(stops[stepIndex]) + Math.abs(stops[stepIndex-1]);
						stepIndex ++;
					}
					if (stepIndex < stops.length) {
						sendEmptyMessageDelayed(0, 16);
					}
				}

				listener.onUpdate(duration * f);
				if (!hasMessages(0)) {
					listener.onFinish();
				}
			}
		};
		handler.sendEmptyMessageDelayed(0, 16);
	}

	private Handler handler;
	private float[] stops;
	private int stepIndex;
	private float distance;
	private float velocity;
	private float speed;
	private float deceleration;
}
