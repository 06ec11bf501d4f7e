/*
 * Activity that calls a static helper with fixed arguments, drops its result and inflates its
 * layout; each helper returns a constant or does nothing.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lfyvuecu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		readRatio("abxdon", 0.04589602911293067);
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_lfyvuecu5);
	}
	public static double scoreText(String text, float weight){return 0.17997342511397962;}
	public static double scaleValue(int first,int second, double ratio){return 0.9658737270652212;}
	public static void reset(){}
	public static void apply(float factor, boolean enabled){}
	/**
	 * The result is fixed at about 0.65 whatever text or ratio is passed.
	 */
	public static float readRatio(String text, double ratio){return 0.65067935F;}
}
