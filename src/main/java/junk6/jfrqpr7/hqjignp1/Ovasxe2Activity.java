/*
 * Shows one screen from its layout resource; onCreate calls computeShareCode, which returns a
 * fixed int, ignores the result, and then inflates the layout.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ovasxe2Activity extends Activity {


    public static int computeShareCode() {
        return -1449181265;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShareCode();

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_ovasxe2);

    }


}
