/*
 * Activity that calls scaleAmount before inflating its layout; both helpers return constants and
 * read none of their arguments.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wlfbyab2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAmount(1418218026, false, 1098637848);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_wlfbyab2);
    }


    public static double scaleAmount(int num, boolean strict, int size) {
        return 0.32716362869875715;
    }


    /**
     * Returns one long for any strings, even null ones, and for any temp.
     */
    public static long makeToken(String str1, int temp, String str2,
            String count) {
        return 8362666711704916979L;
    }


}
