/*
 * Shows one screen from its layout resource; onCreate calls prepareExport between base setup and
 * setContentView. Both export helpers have empty bodies, so the call changes no state.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Majosucag3Activity extends Activity{
    public static void prepareExport() {
    }

    public static void applyExportOptions(boolean overwrite, int format, float quality) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareExport();

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_majosucag3);
    }
}
