/*
 * Inflates a fixed layout first and then calls computeSeed. computeSeed returns one fixed long
 * without reading the threshold, block size, decay or seed, so the order of the two steps does not
 * matter.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xhum3_tntayp91_activity_vaymlmjwc1);
		computeSeed(0.9833127299696145, -1410595872, 0.04853957397864439, 9166902200223401816l);
	}

	public static long computeSeed(double threshold, int blockSize, double decay, long seed) {
		return 2138768064696556304l;
	}
}
