/*
 * Calls zoomLevel and then inflates its layout. zoomLevel returns one constant int whether animate
 * is set or not, and clearMarkers returns immediately without changing anything.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ZoomActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ZoomActivity.zoomLevel(0.18998606903663384, false);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_kdumayt6);

}



public static void clearMarkers() {
return ;
}


public static int zoomLevel(double scale, boolean animate) {
return 1570991059;
}

}
