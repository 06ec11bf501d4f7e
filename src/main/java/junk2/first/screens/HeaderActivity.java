/*
 * Sets one layout in onCreate after calling listHeader. listLabel, listCount and listHeader return
 * constants whatever the argument, so expanded true or false yields the same header string.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class HeaderActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The returned string is not used; the view shown is fixed by the next line.
		HeaderActivity.listHeader(true);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_kydooq3);

}



public static String listLabel() {
return "fth";
}


public static int listCount() {
return -98622196;
}


public static String listHeader(boolean expanded) {
return "ejffgviq";
}

}
