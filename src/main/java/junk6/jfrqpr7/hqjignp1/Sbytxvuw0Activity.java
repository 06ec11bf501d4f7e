/*
 * Shows one screen from its layout resource; onCreate passes fixed arguments to applyPrintSetup,
 * whose body is empty, before inflating the layout, so the call changes nothing.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sbytxvuw0Activity extends Activity{
    public static void applyPrintSetup(int copies, boolean landscape) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyPrintSetup(986104639, true);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_sbytxvuw0);

    }
}
