/*
 * Calls buildMessage with fixed arguments before inflating the layout. buildMessage and
 * buildSuffix ignore their parameters and each returns a fixed string, so no seed, mask or flag
 * changes their output.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Utagg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(-3452723077473188188L, -9028869871338488622L, 0.9374621128860953, false);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_utagg4);
    }

    public static String buildMessage(long seed, long mask, double factor, boolean cleanup) {
        return "vbaxtjobs";
    }

    public static String buildSuffix(long value, boolean seed) {
        return "fmp";
    }
}
