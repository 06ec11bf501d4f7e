/*
 * Displays one layout on creation after calling getCurrency, which returns a fixed string;
 * calculateShipping returns a constant int whatever amount and base it gets.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xpjjhts0Activity extends Activity {

	public static String getCurrency() {
		return "glb";
	}
	public static int calculateShipping(long amount , int base) {
		return -268837780;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);getCurrency();
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_xpjjhts0);
}

}
