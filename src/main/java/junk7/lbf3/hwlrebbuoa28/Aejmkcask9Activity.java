/*
 * Inflates a layout, then calls computeHistoryScore, which returns one fixed double whatever the
 * count and the two long values, so the activity's screen never depends on that call.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aejmkcask9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_aejmkcask9);
        computeHistoryScore(0.20749220844925853, 4654797549985128248L, -489794316552745093L);
    }

    public static double computeHistoryScore(double count, long query, long value){
        return 0.7446088483376803; 
    }

}
