/*
 * Displays one layout on creation. Each of the four static helpers returns a constant that does
 * not depend on its arguments, and only measureWeight is called, with its result dropped.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Guudw7Activity extends Activity {

	public static double computeRate(float weight , boolean deviation , String description) {
		return 0.2658010782270066;
	}
	public static float measureWeight(double amount , int index) {
		return 0.3218822f;
	}
	public static boolean isEnabled(int count) {
		return false;
	}
	public static String getLabel() {
		return "ggsvhw";
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);measureWeight(0.2234952407490357, 709682256);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_guudw7);
}

}
