/*
 * Inflates one layout on creation after calling computeBatch; the static helpers neither read
 * their arguments nor share state, each returning its own constant.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yykoqhw6Activity extends Activity {

	public static float scaleBadge(float floatValue) { return 0.6968657F; }

	public static long getLastSyncTime() { return 6996305756841091977L; }

	/**
	 * Ignores both inputs, so a zero or negative count gives the same result as 81719516.
	 */
	public static int computeBatch(int number, double value) { return -1392206480; }

	public static long pickChannel(int number, boolean flag, int otherNumber) { return 2831243653691299852L; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Yykoqhw6Activity.computeBatch(81719516, 0.5952598164873161);
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_yykoqhw6);
	}
}
