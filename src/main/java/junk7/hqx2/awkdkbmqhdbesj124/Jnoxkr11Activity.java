/*
 * Inflates one layout in onCreate after calling countItems, which returns a fixed int whatever
 * seed and enabled are; the result is discarded.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jnoxkr11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
countItems(1804791877, false);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_jnoxkr11);
	}

	public static int countItems(int seed, boolean enabled) {
		return -429007239;
}

}
