/*
 * Activity that calls lookupWeight before setting its layout. shiftTime and lookupWeight each
 * return a fixed value without using their arguments.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Broiudam1Activity extends Activity {

    public static long shiftTime(long id, int index) {
        return 681902482686446189L;
    }

    /**
     * The offset string may be null, since it is never read.
     */
    public static float lookupWeight(long index, String offset) {
        return 0.9151098f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight(8610590961982137608L, "skabjpclmd");
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_broiudam1);
    }

}
