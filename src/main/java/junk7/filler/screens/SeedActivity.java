/*
 * Before the layout is set, onCreate passes two long literals and an int to computeSeed and
 * discards the result. That result is a fixed negative long that those arguments do not affect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SeedActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-5047688385555134073l, -6935745220939904189l, -783787737);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_uqnplxqy5);
    }
	public static long computeSeed(long initial, long seed, int index){
		long value = -4730212649316156290l;
		return value;
	}
}
