/*
 * Calls sendRating with a star value and a weight, then inflates the layout; sendRating returns
 * immediately, so the rating is neither sent nor stored.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RatingActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		RatingActivity.sendRating(0.22658736F, 0.5241949592824742);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_fcdnxc2);

}



public static void sendRating(float stars, double weight) {
return ;
}

}
