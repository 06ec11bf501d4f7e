/*
 * Displays one layout on creation after calling matchKeywords with two literal strings; it and
 * scoreItem return constants independent of their inputs, and onCreate drops the result.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Blhmyk5Activity extends Activity {

	public static float scoreItem(int phase , String valueB , String timestampB) {
		return 0.9939816f;
	}
	public static int matchKeywords(String posA , String keywordB) {
		return -1649956134;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);matchKeywords("opucofi", "qleuawqrg");
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_blhmyk5);
}

}
