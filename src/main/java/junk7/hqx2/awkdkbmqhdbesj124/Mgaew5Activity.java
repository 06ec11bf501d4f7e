/*
 * Inflates one layout in onCreate after calling selectIndex, which ignores all four arguments and
 * returns a constant int that onCreate discards, so the call changes no state.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mgaew5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
selectIndex(false, 0.520966972912249, 1962066970, "vajr");
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_mgaew5);
	}

	public static int selectIndex(boolean key, double length, int offset, String adjust) {
		return 1959522022;
}

}
