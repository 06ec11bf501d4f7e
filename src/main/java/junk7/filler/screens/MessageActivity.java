/*
 * Sets the content view first and only then calls buildMessage with literal arguments, discarding
 * the string. The three static helpers read no parameters and return fixed values or nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MessageActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_sgbddg1);
        buildMessage("ipxxvcld", 0.27175605f, 0.24722475978580438d, -591991973);
    }
	public static void updateCounters(double threshold, int delay, int length){
		return;
	}

	public static String buildCode(double seed, float rate, double weight){
		String code = "ghhy";
		return code;
	}

	/**
	 * The returned string never depends on name, rate, key or count, and null arguments have no
	 * effect.
	 */
	public static String buildMessage (String name, float rate, double key, int count) {
		String message = "mnsbrd";
		return message;
	}
}
