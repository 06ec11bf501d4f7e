/*
 * Activity that calls rankPoints with a fixed seed and code before inflating its layout;
 * readBalance, codeFlag and rankPoints each return a constant that does not depend on their
 * arguments.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aetwkp1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPoints(0.8117624045142263, -3552676385224000298L);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_aetwkp1);
    }


    public static double readBalance() {
        return 0.8306519750103872;
    }


    /**
     * Returns the same value for true and false.
     */
    public static int codeFlag(boolean status) {
        return -1174280644;
    }


    public static int rankPoints(double seed, long code) {
        return -1126242541;
    }


}
