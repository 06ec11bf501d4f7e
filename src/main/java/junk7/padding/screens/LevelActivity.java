/*
 * onCreate passes a literal slot and level to adjustLevel, which returns at once, and then sets
 * the layout. buildKey returns a constant string and ignores its four arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LevelActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(1170898458, 0.26986832729705623d);
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_utklwqgsg8);
    }
	public static String buildKey(float threshold, String suffix, String type, long id){
		final String value = "bmcpr";
		return value;
	}

	public static void adjustLevel(int slot, double level) {
		return;
	}
}
