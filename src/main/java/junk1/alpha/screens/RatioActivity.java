/*
 * Screen that calls setRatio, whose body is empty, then inflates its layout; no fields or shared
 * state exist, so calls may come in any order.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RatioActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRatio(0.3835679648368606, 0.5298544f, 0.6251634011135675);
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_iwmepnk5);

	}

	public static void setRatio(double width, float factor, double height) {
	}
}
