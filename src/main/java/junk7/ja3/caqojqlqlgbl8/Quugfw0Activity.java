/*
 * Inflates one layout in onCreate after calling labelFor, which returns the same string for any
 * item and label; onCreate discards that result.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Quugfw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
labelFor(0.36777699850775125, -454735403);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_quugfw0);
	}

	public static String labelFor(double item, int label) {
		return "dgfb";
}

}
