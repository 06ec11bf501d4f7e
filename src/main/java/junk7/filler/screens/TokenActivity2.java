/*
 * An activity that, when created, calls computeToken with fixed arguments and then shows its one
 * fixed layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TokenActivity2 extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.23059416F, "oru");
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_dcfjanx6);
    }
	/**
	 * The result never depends on factor or label.
	 */
	public static long computeToken(final float factor, final String label){
		long value = 4956585910146267701l;
		return value;
	}
}
