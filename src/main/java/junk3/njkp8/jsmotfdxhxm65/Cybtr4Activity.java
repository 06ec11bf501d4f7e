/*
 * Inflates one layout when created, after calling getVersionScore, which returns a fixed float;
 * computeUptime likewise ignores its flag and text and returns a constant.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cybtr4Activity extends Activity {

	public static float getVersionScore() { return 0.95834106F; }

	public static double computeUptime(boolean flag, String text) { return 0.4123434003883424; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Cybtr4Activity.getVersionScore();
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_cybtr4);
	}
}
