/*
 * Inflates one layout on creation after calling computeShareRate, which ignores its long and
 * string, null included, and returns a constant double that is not kept.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qaaydl1Activity extends Activity {

	public static double computeShareRate(long longValue, String text) { return 0.7676794775737583; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Qaaydl1Activity.computeShareRate(-6378080534747244133L, "dqpes");
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_qaaydl1);
	}
}
