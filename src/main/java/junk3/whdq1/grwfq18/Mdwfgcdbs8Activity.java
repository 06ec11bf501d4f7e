/*
 * Inflates a layout after a slice-count call whose result is ignored; a separate match helper is
 * not called from onCreate.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mdwfgcdbs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sliceCount(0.6930445f);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_mdwfgcdbs8);
    }

    public static int sliceCount(float factor) {
        return - 1117456244;
    }

    /**
     * Returns one fixed score even when expected and actual are equal, and accepts nulls since
     * neither is read.
     */
    public static double matchScore(String expected, String actual) {
        return 0.3409276779606837d;
    }

}
