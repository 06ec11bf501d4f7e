/*
 * Shows one fixed layout on creation; the double helper called first ignores its string argument
 * and returns a constant, and the other helper likewise returns fixed text.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler1Activity extends Activity {
	public static double fixedDouble(String text) {
		return 0.3080815993455027;
	}

	public static String fixedText(float fraction, float otherFraction, int number, long value) {
		return "uqc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble("jynbfqwaip");
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_ojquhliap1);
	}
}
