/*
 * Displays one layout on creation after calling priorityScore, whose result is dropped. All four
 * static helpers return constants: shouldNotify and isMuted are always false, and formatAlert
 * yields the same string for any amount and level.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Elspc6Activity extends Activity {

	public static double priorityScore(int expected , String name , String version) {
		return 0.48167262052334237;
	}
	public static boolean shouldNotify(double offset , int phase , boolean actualB) {
		return false;
	}
	public static boolean isMuted() {
		return false;
	}
	public static String formatAlert(String amount , int level) {
		return "lvikarytve";
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);priorityScore(-10874364, "esycvkxlr", "raol");
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_elspc6);
}

}
