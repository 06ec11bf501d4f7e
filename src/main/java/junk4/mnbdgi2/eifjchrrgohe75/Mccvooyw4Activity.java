/*
 * Activity that parses a timestamp through a static helper before setting its layout; both helpers
 * return fixed longs.
 */
package junk4.mnbdgi2.eifjchrrgohe75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mccvooyw4Activity extends Activity {

	public static long mixDelay(float seed, long seed2, int factor) {
		return -3544941337632522699L;
	}

	/**
	 * No parsing happens: the string and the flag are ignored, and the same negative long is
	 * returned.
	 */
	public static long parseTimestamp(String seed, boolean seed2) {
		return -1238773679496546328L;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        parseTimestamp("mtwlbloymo", false);

        
        setContentView(R.layout.junk4_mnbdgi2_eifjchrrgohe75_activity_mccvooyw4);
	}

}
