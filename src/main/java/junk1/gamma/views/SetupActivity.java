/*
 * Screen that calls setup before inflating its layout; setup and warmUp have empty bodies, so
 * their order relative to each other has no effect.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SetupActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setup();
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_dgcucg0);

	}

	public static float getFactor(String text, double first, double second) {
		return 0.8809047f;
	}

	public static void warmUp() {
	}

	public static void setup() {
	}
}
