/*
 * Displays one layout on creation after calling formatPrice, which returns the same string for any
 * amount and age.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uyfsird8Activity extends Activity {

	public static String formatPrice(int amount , double age) {
		return "aqdets";
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);formatPrice(1927380864, 0.15397282686428582);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_uyfsird8);
}

}
