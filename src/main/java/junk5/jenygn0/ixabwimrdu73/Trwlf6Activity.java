/*
 * Activity that inflates its layout and then calls applyOffset, whose empty body leaves both the
 * activity and the view unchanged.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Trwlf6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_trwlf6);
        applyOffset(0.7867672F);
    }


    public static void applyOffset(float cnt) {

    }


}
