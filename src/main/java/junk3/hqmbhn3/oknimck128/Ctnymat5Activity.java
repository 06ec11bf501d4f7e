/*
 * Inflates one layout in onCreate after calling computeOffset, which ignores both arguments and
 * returns a fixed int; that result is discarded and nothing else is stored.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ctnymat5Activity extends Activity {

	public static int computeOffset(long longValue, int number) { return 324880877; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Ctnymat5Activity.computeOffset(-6239009553716572345L, -1236199943);
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_ctnymat5);
	}
}
