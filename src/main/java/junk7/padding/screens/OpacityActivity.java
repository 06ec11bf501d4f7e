/*
 * Calls computeOpacity, which returns a fixed float, and discards the value before inflating the
 * layout. No state is kept between calls.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OpacityActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOpacity();
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_uowob2);
    }
	public static float computeOpacity(){
		float value = 0.8163032f;
		return value;
	}
}
