/*
 * An activity that, when created, calls computeRate and then shows its one fixed layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RateActivity2 extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_bfpxwpe2);
    }
	/**
	 * Takes no input and always returns the same constant.
	 */
	public static double computeRate(){
		double value = 0.14626460970772825d;
		return value;
	}
}
