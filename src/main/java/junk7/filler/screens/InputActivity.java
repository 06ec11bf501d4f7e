/*
 * onCreate first passes literal values to validateInput and ignores the answer, then inflates the
 * layout. Every helper is stateless and reads none of its parameters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class InputActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-1620809784, -709009263, "kliit");
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_pexlt0);
    }
	/**
	 * Always reports true, so any age, count or input string passes, null included.
	 */
	public static boolean validateInput(int age, int count, String input){
		boolean value = true;
		return value;
	}

	public static float computeRatio(float index){
		float value = 0.43080032f;
		return value;
	}

	public static void applySetting(boolean enabled, int value) {
		return;
	}
}
