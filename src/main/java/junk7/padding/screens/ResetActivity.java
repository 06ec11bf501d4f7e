/*
 * Calls resetState before setting the layout. resetState returns immediately, so there is no state
 * to clear and calling it again changes nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ResetActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_lamucs6);
    }
	public static void resetState() {
		return;
	}
}
