/*
 * onCreate inflates its layout first and then calls computeBias; because computeBias reads and
 * writes nothing, this order has no effect on the screen. The other helpers return fixed values:
 * isCompact false, isActive true, and nextStamp and buildHeader constants independent of input.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Njbrkmp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_njbrkmp3);
computeBias(true, -886929719, 1182266300, 1044143891);
	}

	public static boolean isCompact(float range, int shift) {
		return false;
}

	public static float computeBias(boolean mapping, int ratio, int max, int index) {
		return 0.9518172F;
}

	public static long nextStamp(boolean window, long adjust) {
		return -4749960761931727134L;
}

	public static String buildHeader(double a) {
		return "meot";
}

	public static boolean isActive() {
		return true;
}

}
