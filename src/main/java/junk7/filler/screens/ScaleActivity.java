/*
 * Calls computeScale with a literal before inflating its layout and ignores the returned value.
 * Both static helpers return constants regardless of input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.13290364233647312d);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_ligbvlrag10);
    }
	public static double computeScale(final double input){
		double value = 0.561987083640783d;
		return value;
	}

	/**
	 * All four parameters are ignored, so a width or mass of zero gives the same result as any
	 * other.
	 */
	public static float computeLevel(double height, long weight, int mass, float width){
		float value = 0.9762989f;
		return value;
	}
}
