/*
 * Sets a layout after calling scoreMessage; scoreMessage returns the same double whatever subject,
 * body, weight or bias it gets, and readUnread returns a constant float.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MessageActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The score is not kept, so the arguments here have no effect on the screen.
		MessageActivity.scoreMessage("khusenhsow", 0.01980275F, "eyq", 0.0026583076F);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_sfvufrc2);

}



public static double scoreMessage(String subject, float weight, String body, float bias) {
return 0.33111763467347477;
}


public static float readUnread() {
return 0.23099476F;
}

}
