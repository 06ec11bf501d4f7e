/*
 * Calls computeGain once with a literal, ignores the value and inflates its layout. The static
 * helpers keep no state and read none of their arguments; each returns a fixed number or boolean.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class GainActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.27759326f);
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_veuqpcmi7);
    }

	public static double computeMultiplier (final float priority, int seed, int level) {
		final double value = 0.3800000961761727d;
		return value;
	}

	public static float computeDensity(final boolean enabled, final boolean flag, final double key, float threshold){
		float value = 0.91142106f;
		return value;
	}

	/**
	 * Takes no arguments and returns a constant, not the current time.
	 */
	public static long computeTimestamp() {
        return -8345210498197671358l;
    }

	/**
	 * Returns false for every input, even when the position lies between min and max. For example,
	 * min 0, max 10 and position 5 still give false.
	 */
	public static boolean isInRange (final double min, boolean enabled, double max, int position) {
		final boolean value = false;
		return value;
	}

	public static float computeGain(final float threshold){
		final float value = 0.9845701f;
		return value;
	}
}
