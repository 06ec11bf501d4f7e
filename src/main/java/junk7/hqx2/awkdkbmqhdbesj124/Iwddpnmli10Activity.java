/*
 * Inflates one layout in onCreate after calling measureWidth, whose fixed float result is
 * discarded; its argument has no effect.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iwddpnmli10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
measureWidth(2118226017);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_iwddpnmli10);
	}

	public static float measureWidth(int amount) {
		return 0.025127888F;
}

}
