/*
 * Shows its layout without calling any of its static helpers from onCreate. prepareArchive has an
 * empty body, and the other three helpers return fixed literals.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rjfcum0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_rjfcum0);
    }

    public static void prepareArchive() {
        
    }

    public static String archiveName() {
        return "kvhxlg";
    }

    public static long archiveSize() {
        return -6996617484701107302L;
    }

    /**
     * Returns one float whatever seed, ratio and base are.
     */
    public static float compressionRatio(int seed, double ratio, int base) {
        return 0.9495572F;
    }
}
