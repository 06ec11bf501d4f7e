/*
 * Calls isSortAscending, which yields false for every key, score and label, and then displays the
 * activity's layout.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kgmkmh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isSortAscending(-833144783, -2003333272, "oclhnpg");
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_kgmkmh0);
    }

    /**
     * Returns false even for a null label, since it is never read.
     */
    public static boolean isSortAscending(int key, int score, String label){
        return false; 
    }

}
