/*
 * Activity that logs a record through a static helper after superclass setup and before inflating
 * its layout; the helpers return fixed values or, like the logger, have empty bodies.
 */
package junk4.mnbdgi2.eifjchrrgohe75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yjepppvus1Activity extends Activity {

	public static int maxRetries() {
		return 1358247523;
	}

	/**
	 * The body is empty: the three strings and the double are dropped, so nothing is written
	 * anywhere.
	 */
	public static void logRecord(String seed, String label, double bias, String label2) {
	}

	public static String buildHeader(boolean flag, float seed, int count, int bias) {
		return "uprtvrldg";
	}

	public static double parseRate(String factor) {
		return 0.40787229781667933;
	}

	public static double defaultRate() {
		return 0.7264880287038107;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        logRecord("udqylyg", "iabrbi", 0.6746259638810972, "fukudfh");

        
        setContentView(R.layout.junk4_mnbdgi2_eifjchrrgohe75_activity_yjepppvus1);
	}

}
