/*
 * Displays a fixed layout. onCreate calls readDouble with three strings and a boolean, then sets
 * the content view.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nbifvnffl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDouble("aaeryxik", true, "vjxlvlnorp", "xefjlipvcb");
                setContentView(R.layout.junk8_borx0_yqarb66_activity_nbifvnffl9);
    }


    public static int readCount() {
        return -128679692;
    }

    /**
     * Returns one constant double without reading any of the four arguments, so null strings are
     * accepted.
     */
    public static double readDouble(java.lang.String e22, boolean getNetWorkInfo_is_wm, java.lang.String in, java.lang.String coords) {
        return 0.6093365125742485d;
    }


}
