/*
 * Displays one layout on creation after calling convertAmount, whose result is dropped. Each of
 * the three static helpers returns a constant, so encodeMessage gives the same string for any
 * user, priority and slope.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pkxxlm3Activity extends Activity {

	public static String encodeMessage(String user , boolean priority , String slope) {
		return "tyhnaty";
	}
	public static double computeFee(float displayNameB , float size , double scale) {
		return 0.15165128337709533;
	}
	public static double convertAmount(float age , String newName) {
		return 0.24659892737409805;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);convertAmount(0.30061114f, "sfp");
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_pkxxlm3);
}

}
