/*
 * An activity that only sets its layout on creation. Its two static methods are not called here,
 * and each returns a constant.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Frbaftbgu4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_frbaftbgu4);
	}

	public static int getSize() {
		int timeout=1707211275;
		return timeout;
	}

	/**
	 * The result does not vary with timeout, scale or errorCode.
	 */
	public static long getTimeout(boolean timeout, int scale, long errorCode){
		long checksum=(long)8549924241037688488L;
		return checksum;
	}
}
