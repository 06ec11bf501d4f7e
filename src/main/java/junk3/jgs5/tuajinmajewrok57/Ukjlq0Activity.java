/*
 * Inflates one layout after calling isInsideBounds, which returns false for any float;
 * encodeLocation also ignores its inputs and returns one fixed long.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ukjlq0Activity extends Activity {

	public static long encodeLocation(String text, String otherText, float floatValue) { return 2031130334199896363L; }

	/**
	 * No comparison is made, so 0.97 and any other value give false.
	 */
	public static boolean isInsideBounds(float floatValue) { return false; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Ukjlq0Activity.isInsideBounds(0.97076106F);
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_ukjlq0);
	}
}
