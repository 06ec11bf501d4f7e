/*
 * onCreate calls estimateCost and discards its result, then inflates one layout; estimateCost
 * returns the same float for any arguments, including a null base string.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iwvyjbj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
estimateCost(-1916802295, 0.7218951F, 0.7800172135312503, "vcmcjifpw");
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_iwvyjbj5);
	}

	public static float estimateCost(int value, float length, double step, String base) {
		return 0.11460245F;
}

}
