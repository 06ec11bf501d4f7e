/*
 * Displays a fixed layout. onCreate calls readFloat, which returns one constant for any string
 * (null included) and any boolean, before setContentView.
 */
package junk7.xgvx7.ctnetsunmpykf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qaohsjxo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloat("jqohjw", false);
                setContentView(R.layout.junk7_xgvx7_ctnetsunmpykf11_activity_qaohsjxo1);
    }


    /**
     * Always true, whatever its arguments.
     */
    public static boolean checkFlag(float mp4, int get_getOutputPin_count_b2) {
        return true;
    }

    public static float readFloat(java.lang.String data, boolean temp) {
        return 0.8337903F;
    }


}
