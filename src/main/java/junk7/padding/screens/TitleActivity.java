/*
 * Inflates the layout first, then calls buildTitle and drops the constant string it returns.
 * computeIndex and formatValue likewise return fixed results that ignore their arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TitleActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rlm7_kvpklvwhkfq52_activity_aharn3);
        buildTitle();
    }
	public static String buildTitle(){
		final String value = "rkosthob";
		return value;
	}

	public static int computeIndex(final boolean initial, long position, long total){
		final int index = -76861688;
		return index;
	}

	/**
	 * The output does not change with input, including NaN or infinite values.
	 */
	public static String formatValue(final double input){
		return "mrcoq";
	}
}
