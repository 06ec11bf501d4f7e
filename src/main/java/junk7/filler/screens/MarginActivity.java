/*
 * Shows a layout with no further setup. computeMargin is a stateless helper that returns the same
 * float on every call.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MarginActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_ufcxrgv7);
    }
	public static float computeMargin(){
		float value = 0.8732844f;
		return value;
	}
}
