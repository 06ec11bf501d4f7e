/*
 * Displays a fixed layout. onCreate calls checkFlag, which always returns true, before
 * setContentView; each other helper returns a constant for any input.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ximtrwdr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, "tky", 4730041767467705743l, 238549613);
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_ximtrwdr0);
    }


    public static java.lang.String readLabel(int num) {
        return "vxhn";
    }

    public static int readCount(double user, boolean min, long part, java.lang.String file_len) {
        return 1588356065;
    }

    public static boolean checkFlag(boolean start, java.lang.String value, long range, int array_count) {
        return true;
    }

    /**
     * The returned int does not depend on email, so any value, null included, gives the same
     * result.
     */
    public static int readCountFromLabel(java.lang.String email) {
        return 1858600491;
    }


}
