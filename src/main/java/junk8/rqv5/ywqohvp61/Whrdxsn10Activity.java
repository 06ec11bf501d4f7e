/*
 * Displays one layout on creation after calling blendAlpha, which returns a constant float that
 * onCreate drops. The other two static helpers also ignore their arguments: flushBuffer returns at
 * once and validateToken always yields false.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Whrdxsn10Activity extends Activity {

	public static float blendAlpha(int weight , float size , float age) {
		return 0.5266383f;
	}
	public static void flushBuffer(double size , long height , boolean countB) {
		return;
	}
	public static boolean validateToken(String size , double actual , String force) {
		return false;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);blendAlpha(1734395712, 0.56162214f, 0.51276773f);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_whrdxsn10);
}

}
