/*
 * Shows a single layout when created. getCode returns the same string for any input, and onCreate
 * calls it with local values before inflating the layout.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Llsivwh3Activity extends Activity {

    public static String getCode(String text, int first, int second) {
        return "gpllkwtlf";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "ybryuusalt";
        getCode(text, 1273051769, 1242321919);
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_llsivwh3);
    }


}
