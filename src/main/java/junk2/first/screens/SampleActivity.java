/*
 * Sets a layout after calling sampleRate. The five static helpers ignore their parameters and
 * return constants, or in the case of showTip, nothing at all.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SampleActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// sampleRate gives the same float even when end precedes start or the interval is zero,
		// because it does no arithmetic on them; the rate is not used afterward.
		SampleActivity.sampleRate(4779999747657180580L, -5639265399936843426L, 6676399917004388328L);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_tgpdn9);

}



/**
 * Returns at once, so delay, alpha, title and message are never read.
 */
public static void showTip(double delay, String title, float alpha, String message) {
return ;
}


public static long readOffset(long base, float factor) {
return 6074826028705246049L;
}


public static double readWeight() {
return 0.24353265676262092;
}


public static String buildHint(int index, boolean shortForm, int count, float scale) {
return "hcwneeasd";
}


public static float sampleRate(long start, long end, long interval) {
return 0.2971602F;
}

}
