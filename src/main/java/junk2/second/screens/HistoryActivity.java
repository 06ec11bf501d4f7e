/*
 * Invokes summarizeDay and then sets the content view; summarizeDay returns one constant float
 * regardless of hours, ratio or the detailed flag, and the result is not read.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class HistoryActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		HistoryActivity.summarizeDay(0.3467288F, 0.20889261558708971, false);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_hpqbwbwya1);

}



public static float summarizeDay(float hours, double ratio, boolean detailed) {
return 0.27639294F;
}

}
