/*
 * onCreate only sets this screen's layout; none of the four static helpers is called from it, and
 * each returns a constant or does nothing.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Odtjnan4Activity extends Activity {

	public static void applyOffset(float inputDefault, boolean inputDefault2) {
		return ;
	}

	public static int mapCode(int inputDefault) {
		return 1249970716;
	}

	/**
	 * Returns false for any string, null included, and any three longs, so no range is compared
	 * here.
	 */
	public static boolean matchesRange(String inputDefault, long inputDefault2, long inputDefault3, long inputDefault4) {
		return false;
	}

	/**
	 * Returns one fixed int however large or small the given level is.
	 */
	public static int clampLevel(int inputDefault) {
		return 439745407;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_odtjnan4);
	}
}
