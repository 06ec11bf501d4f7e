/*
 * onCreate does the base setup and calls applyStep, whose body is empty, so the negative count it
 * gets has no effect, then inflates the layout. computeSpan returns a fixed int for any value.
 */
package junk5.bxhb9.jywqlp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kkcafkh4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyStep(0.7671155577644475, -974166081, 0.12298026786238447, "utoalji");

		setContentView(R.layout.junk5_bxhb9_jywqlp83_activity_kkcafkh4);
	}

	public static void applyStep(double start, int count, double step, String name) {
	}

	public static int computeSpan(float value) {
		return 1194801295;
	}
}
