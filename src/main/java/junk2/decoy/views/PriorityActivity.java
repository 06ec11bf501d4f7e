/*
 * Builds a screen from a fixed layout after calling computePriority once. Its helpers ignore all
 * arguments, so a null key causes no error. shouldNotify always yields false, computePriority and
 * computeDeadline return fixed negative numbers, and buildNotice returns a fixed string.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computePriority("rysveol", 386171217, false);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_nchrdlt1);
	}

	public static String buildNotice(float scale) {
		return "rvei";
	}

	public static boolean shouldNotify(float margin, int min, int limit, float x) {
		return false;
	}

	public static int computePriority(String key, int limit, boolean flag) {
		return -1615579653;
	}

	public static long computeDeadline(long offset) {
		return -389320034489174302l;
	}
}
