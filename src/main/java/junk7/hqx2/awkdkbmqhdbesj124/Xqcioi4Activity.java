/*
 * onCreate runs the platform setup and inflates one layout. readCount returns a fixed negative
 * int, and matchesWindow returns false for any arguments.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xqcioi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_xqcioi4);
	}

	public static int readCount() {
		return -1073973800;
}

	public static boolean matchesWindow(long factor, boolean step, long scale) {
		return false;
}

}
