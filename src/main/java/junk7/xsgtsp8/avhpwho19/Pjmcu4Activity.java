/*
 * Displays a fixed layout. onCreate calls readLabel, which returns a fixed string, before
 * setContentView; the four other static helpers also return constants and share no state.
 */
package junk7.xsgtsp8.avhpwho19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pjmcu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
                setContentView(R.layout.junk7_xsgtsp8_avhpwho19_activity_pjmcu4);
    }


    public static long readOffset(int result, double mIsSuccess, float score) {
        return -7689438004377303025L;
    }

    /**
     * The result is the same whatever string is passed, null included.
     */
    public static long readTimestampFromLabel(double idx, java.lang.String secret) {
        return 3082105490919476459L;
    }

    public static int readCount(long after, int version, double length, boolean prev) {
        return 2112558006;
    }

    public static boolean checkFlag(double min, long param, float get) {
        return true;
    }

    public static java.lang.String readLabel() {
        return "bgghvlx";
    }


}
