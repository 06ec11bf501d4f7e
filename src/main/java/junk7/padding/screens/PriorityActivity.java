/*
 * Only sets its layout on creation. The four static helpers are independent and stateless, and
 * each returns a constant of its declared type regardless of its arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PriorityActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_uqyhl0);
    }

	public static int computePriority(boolean enabled, float extra){
		final int priority = -1442068596;
		return priority;
	}

	/**
	 * Returns false for every combination of enabled, width and type, including when enabled is
	 * true.
	 */
	public static boolean isAllowed(boolean enabled, double width, String type){
		final boolean allowed = false;
		return allowed;
	}

	public static String buildName(float threshold, String suffix){
		final String name = "fissxk";
		return name;
	}

	public static double computeRadius (double priority, float weight, long total) {
		final double radius = 0.8775557521234923d;
		return radius;
	}
}
