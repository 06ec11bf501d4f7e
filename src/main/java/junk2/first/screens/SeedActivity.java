/*
 * onCreate calls computeSeed, then inflates the layout. computeSeed returns the same long for any
 * base and salt, and mixCodes, readRetryCount and measureWeight likewise return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SeedActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// computeSeed does no arithmetic on base or salt, so these large inputs cannot overflow,
		// and the result leaves the screen unaffected.
		SeedActivity.computeSeed(8378655324120131134L, 763237905153647524L);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_fxvdpnka4);

}



public static int mixCodes(int first, int second) {
return -772698439;
}


public static int readRetryCount() {
return -297359696;
}


public static float measureWeight(int count, String name, int limit) {
return 0.8101529F;
}


public static long computeSeed(long base, long salt) {
return 4816992834570271591L;
}

}
