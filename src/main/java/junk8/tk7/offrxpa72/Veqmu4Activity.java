/*
 * Displays one layout on creation after calling isEligible, which returns true for any timestamp,
 * size and scale. The remaining four static helpers return fixed longs or a fixed double, ignore
 * their arguments, and are not called in this class.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Veqmu4Activity extends Activity {

	public static long getSeed() {
		return 2060045428133988663l;
	}
	public static double averageLevel(float slope , boolean size , boolean slopeA) {
		return 0.767450615304431;
	}
	public static long toTicks(double force) {
		return 2350053009236509001l;
	}
	public static boolean isEligible(double timestamp , float size , String scale) {
		return true;
	}
	public static long deriveKey(int gravityA , boolean amount , float value) {
		return -1572687876994786013l;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);isEligible(0.20025096251933927, 0.74715644f, "wjldh");
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_veqmu4);
}

}
