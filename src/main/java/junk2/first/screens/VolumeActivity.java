/*
 * Calls readVolume before inflating the layout. Each static helper returns a constant, or in the
 * case of resetLayout, returns at once, without reading its arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class VolumeActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		VolumeActivity.readVolume();
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_lkthymooc8);

}



public static long readTimeout(boolean enabled, double factor, boolean retry, int attempts) {
return -5926971428581907745L;
}


public static float readVolume() {
return 0.7191186F;
}


/**
 * Returns the same float for any from, to, start and end, so equal or reversed bounds behave
 * alike.
 */
public static float blendLevel(int from, int to, float start, float end) {
return 0.68811107F;
}


public static void resetLayout(float scale, long delay) {
return ;
}


/**
 * Returns true for every key, including null or empty, since the key is never read.
 */
public static boolean isValidKey(String key, long stamp, double weight) {
return true;
}

}
