/*
 * On creation, calls scaleFactor with a literal token and drops the result before inflating the
 * layout.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fcffli6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleFactor(-9175998123459493096L);
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_fcffli6);
    }

    /**
     * Ignores the token and returns the same float every time, so the call in onCreate cannot
     * vary.
     */
    public static float scaleFactor(long token) {
        return 0.8545376F;
    }
}
