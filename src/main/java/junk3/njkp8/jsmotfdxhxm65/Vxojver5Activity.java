/*
 * Inflates one layout on creation after calling startDownload, whose empty body ignores both
 * arguments, so nothing is fetched and no state changes.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vxojver5Activity extends Activity {

	public static void startDownload(boolean flag, float floatValue) {}

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Vxojver5Activity.startDownload(true, 0.20106637F);
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_vxojver5);
	}
}
