/*
 * Activity that calls an empty static method with a fixed seed, then inflates its layout.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pvobc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		pulse(-1721388839280958785L);
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_pvobc1);
	}
	/**
	 * The body is empty, so the seed is not kept anywhere.
	 */
	public static void pulse(long seed){}
}
