/*
 * onCreate inflates one layout and then calls fetchStamp, whose fixed long result is discarded;
 * placing the call after setContentView changes nothing because fetchStamp touches no state.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yqydrress4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_yqydrress4);
fetchStamp(true);
	}

	public static long fetchStamp(boolean status) {
		return 6373946205809465956L;
}

}
