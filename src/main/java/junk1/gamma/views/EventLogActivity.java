/*
 * Screen that inflates its layout and then calls logEvent, whose body is empty, so nothing is
 * written anywhere.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class EventLogActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_ssphvoog11);
		logEvent(-1897043529, "islvvlqmjk");

	}

	public static void logEvent(int code, String message) {
	}
}
