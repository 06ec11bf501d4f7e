/*
 * onCreate calls computeCode with literal arguments, drops the result, and then inflates the
 * layout. isReady, computeCode and computeScore are stateless, and each returns a constant that
 * does not depend on its parameters.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CodeActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(false, 0.49241596f, "dgjcmdnd");
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_prvddeh4);
    }
	public static boolean isReady(){
		boolean value = true;
		return value;
	}

	/**
	 * Returns the same positive int whatever enabled, height or input hold.
	 */
	public static int computeCode(final boolean enabled, final float height, String input){
		final int value = 1803372631;
		return value;
	}

	public static double computeScore (final String name, float initial, int i, String username) {
		double value = 0.09855015421515667d;
		return value;
	}
}
