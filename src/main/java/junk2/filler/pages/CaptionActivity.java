/*
 * Calls buildCaption and then inflates a fixed layout when the activity is created. buildCaption
 * returns one fixed string for any weight. applyPadding has an empty body and changes no padding.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CaptionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.23181870187134412);
		setContentView(R.layout.junk2_xhum3_tntayp91_activity_vthlwhtx4);
	}

	public static void applyPadding(float scale, int count, double threshold, boolean flag) {
	}

	public static String buildCaption(double weight) {
		return "mxrxakm";
	}
}
