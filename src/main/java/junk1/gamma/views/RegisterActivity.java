/*
 * Screen that calls register, which has an empty body, before inflating its layout; getExpiry and
 * getKey return constants for any input.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RegisterActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		register("wjgcr");
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_qoyekfck3);

	}

	public static long getExpiry(String text, int count, boolean flag) {
		return -7993769452385395739L;
	}

	public static void register(String text) {
	}

	/**
	 * first and second may be NaN or infinite without changing the key.
	 */
	public static String getKey(double first, double second) {
		return "oyqmdsrcb";
	}
}
