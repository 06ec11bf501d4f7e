/*
 * Calls prepareSession and then sets its layout. prepareSession always returns false, but onCreate
 * proceeds regardless because it does not check the result; the other helpers return constants or,
 * for applyDelay, return immediately.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SessionActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		SessionActivity.prepareSession(605353733, 0.3157374663491145, "piexj");
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_anjalyju10);

}



public static void applyDelay(int delay) {
return ;
}


public static String buildLabel(long id) {
return "hoqlr";
}


/**
 * Returns the same string for every id, index, stamp and scale.
 */
public static String buildTitle(long id, int index, long stamp, float scale) {
return "mymb";
}


public static double readScale() {
return 0.5310507881074322;
}


public static boolean prepareSession(int sessionId, double ratio, String name) {
return false;
}

}
