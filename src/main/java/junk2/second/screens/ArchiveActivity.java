/*
 * Sets a layout after calling isArchived, which always returns false; onCreate ignores that value,
 * so the screen is the same either way.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ArchiveActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ArchiveActivity.isArchived();
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_arwtl9);

}



public static boolean isArchived() {
return false;
}

}
