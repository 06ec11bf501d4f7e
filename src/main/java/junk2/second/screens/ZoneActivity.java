/*
 * Calls readZoneId with a latitude, then sets the layout. All four helpers return constants, so
 * readZoneId gives the same id for any latitude and isZoneOpen returns false for every hour and
 * day.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ZoneActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ZoneActivity.readZoneId(0.3288756394408635);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_yuoudmdsq0);

}



public static long readZoneId(double latitude) {
return 7321813704590778633L;
}


public static double zoneScore(String region, String city, String area) {
return 0.9574832018076134;
}


/**
 * Returns the same string for any country, region, city and area, including null parts.
 */
public static String buildZoneName(String country, String region, String city, String area) {
return "elsddnb";
}


public static boolean isZoneOpen(float hour, int day) {
return false;
}

}
