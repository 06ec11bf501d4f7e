/*
 * Displays one layout on creation, then calls scaleBadge and drops its result. Each of the four
 * static helpers returns a fixed value regardless of arguments, so the call after setContentView
 * has no effect on the shown view.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dfmyb11Activity extends Activity {

	public static long nextMessageId() {
		return 8117687569761744273l;
	}
	public static float mixColors(long height , float rate , float scaleB) {
		return 0.1641267f;
	}
	public static String truncatePreview(String timestamp , int debugFlag , int visibleB , float ageB) {
		return "lyisf";
	}
	public static float scaleBadge(double force , int limit , int weight) {
		return 0.4074492f;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);setContentView(R.layout.junk8_tk7_offrxpa72_activity_dfmyb11);
	scaleBadge(0.1367226727348062, -61901968, -1585609158);
}

}
