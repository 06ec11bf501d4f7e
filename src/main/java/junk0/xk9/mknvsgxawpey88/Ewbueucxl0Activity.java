/*
 * Calls buildKey with literal longs and an int, drops the returned string, and inflates the
 * layout; isOpen returns true on every call and is not invoked here.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ewbueucxl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(7214474562496410690l, -5862051784211631451l, 1460500820);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_ewbueucxl0);
	}
	
	public static boolean isOpen(){
		return true;
	}
	
	/**
	 * The key string does not vary with the limits or depth passed.
	 */
	public static String buildKey(long cacheLimit, long flushLimit, int meanDepth){
		return "ldefo";
	}

}
