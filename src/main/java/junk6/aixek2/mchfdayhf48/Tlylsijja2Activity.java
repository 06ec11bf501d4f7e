/*
 * An Android screen that calls joinLabel before setting its layout. joinLabel returns a fixed
 * string and does not combine its two string arguments or the long.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tlylsijja2Activity extends Activity {

    public static String joinLabel(String first, long value, String second) {
        return "fogsncej";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        joinLabel("nrosfxx", -7746696919842437484L, "nirjkjdnwy");
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_tlylsijja2);
    }
}
