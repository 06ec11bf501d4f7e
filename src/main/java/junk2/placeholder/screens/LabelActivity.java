/*
 * Inflates a fixed layout and then calls readLabel. readLabel takes no input and returns a fixed
 * string rather than reading any stored label.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xhmgx5_fvexllsujqlui35_activity_ioflydi1);
		readLabel();
	}

	public static String readLabel() {
		return "rhmxa";
	}
}
