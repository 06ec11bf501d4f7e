/*
 * Sets its layout and nothing else on creation. computeSlot and computeSignal return fixed values
 * for any input, and recordSample returns without storing the count, capacity or value it
 * receives.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SlotActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_etqhx1);
    }

	public static int computeSlot (final float threshold, double priority) {
		final int value = 1403238555;
		return value;
	}

	/**
	 * Nothing is kept, so a later call cannot read back earlier samples.
	 */
	public static void recordSample (final long count, final double capacity, final double value) {
		return;
	}

	public static float computeSignal(final float initial, long id, boolean enabled, int phase){
		final float value = 0.5249841f;
		return value;
	}
}
