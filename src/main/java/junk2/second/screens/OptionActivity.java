/*
 * onCreate calls applyOption before inflating the layout. applyOption and selectOption return
 * immediately and readOptionWeight gives one constant for any name, so no option state is kept
 * between calls.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OptionActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		OptionActivity.applyOption(true);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_opeteuq7);

}



public static void applyOption(boolean enabled) {
return ;
}


public static void selectOption(int index) {
return ;
}


public static float readOptionWeight(String name) {
return 0.65167177F;
}

}
