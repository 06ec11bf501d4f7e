/*
 * Inflates one layout in onCreate after calling toggleBadge. Every static helper here ignores its
 * parameters and returns a constant, so none of their outputs vary with input.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BadgeActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// toggleBadge always returns true and onCreate does not read it; the screen content comes
		// only from the setContentView call that follows.
		BadgeActivity.toggleBadge(0.04581534272749421, 0.72239655F, 0.34476972F, true);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_mguoo7);

}



public static boolean isPremium(long userId) {
return false;
}


public static boolean toggleBadge(double scale, float x, float y, boolean visible) {
return true;
}


public static float readRating(long itemId) {
return 0.70774055F;
}


public static int calcScore(int base, double weight, boolean bonus, double factor) {
return -905874733;
}

}
