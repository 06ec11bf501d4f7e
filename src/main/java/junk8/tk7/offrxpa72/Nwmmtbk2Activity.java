/*
 * Displays one layout on creation after calling rankScore, which returns a constant float for any
 * priority, mass and severity; recordView returns at once without using its arguments.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nwmmtbk2Activity extends Activity {

	public static float rankScore(int priority , int mass , long severity) {
		return 0.47457677f;
	}
	public static void recordView(long level , double count , int index) {
		return;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);rankScore(1717495468, 1907904856, 2143111698429389653L);
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_nwmmtbk2);
}

}
