/*
 * onCreate calls averageDelta, ignoring the constant double it returns, then inflates one layout.
 * indexOfItem likewise returns a fixed negative int whatever limit, mapping and delta are.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Abpdoi8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
averageDelta(0.6645182F, true, -8946114348275687868L, 0.6525041F);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_abpdoi8);
	}

	public static int indexOfItem(long limit, int mapping, float delta) {
		return -1342783914;
}

	public static double averageDelta(float bias, boolean limit, long id, float rate) {
		return 0.6051926659823875;
}

}
