/*
 * Calls readInterval in onCreate before setting the layout. readInterval returns the same long
 * whether repeat is true or false, and the other helpers return constants or, for refreshWidget,
 * nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class IntervalActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		IntervalActivity.readInterval(true);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_wpmjnyc5);

}



public static long readInterval(boolean repeat) {
return 2415139816136142460L;
}


/**
 * Returns at once, so the widget id and delay are never read.
 */
public static void refreshWidget(int widgetId, long delay) {
return ;
}


public static int readColumns() {
return 1858421120;
}


public static double readAlpha(String key, boolean faded) {
return 0.9298627681207418;
}

}
