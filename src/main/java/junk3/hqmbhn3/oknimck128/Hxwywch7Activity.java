/*
 * Inflates one layout on creation and then calls sumRange; the static helpers share no state, the
 * void ones have empty bodies and sumRange returns one constant.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hxwywch7Activity extends Activity {

	public static void updateState(boolean flag, int number, boolean otherFlag) {}

	public static void toggleFlags(boolean flag, boolean otherFlag) {}

	public static void clearCache() {}

	public static long sumRange(int number, long longValue, long otherLongValue) { return -515719783133951013L; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_hxwywch7);
		// Comes after setContentView, so the view hierarchy already exists when it runs, though
		// sumRange touches none of it.
		Hxwywch7Activity.sumRange(-2082271030, 9061528774254004765L, -3177979266596715752L);
	}
}
