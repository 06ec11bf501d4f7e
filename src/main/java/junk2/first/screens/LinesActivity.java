/*
 * onCreate calls sumLines before setting the layout; sumLines returns the same int for any text,
 * stamp or range, and readDiscount returns a constant double.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LinesActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The sum is not read, and swapping start and end or passing an empty text gives the same
		// result.
		LinesActivity.sumLines("fxguhdwbk", 1470997948634259206L, 0.16656178F, 0.1911453F);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_rhtifc6);

}



public static int sumLines(String text, long stamp, float start, float end) {
return 1010029000;
}


public static double readDiscount() {
return 0.6845343945323137;
}

}
