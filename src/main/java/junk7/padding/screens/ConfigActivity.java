/*
 * Calls applyConfig with literal values before setting the layout. applyConfig returns immediately
 * and changes nothing, and computeHeight yields a fixed float.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ConfigActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(false, 5075699545424139459l, 0.26355904f);
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_ynwaxyolb5);
    }
	/**
	 * No setting is stored, so calling this repeatedly or in any order has no effect.
	 */
	public static void applyConfig(boolean enabled, long priority, float capacity) {
		return;
	}

	public static float computeHeight(){
		float value = 0.30914402f;
		return value;
	}
}
