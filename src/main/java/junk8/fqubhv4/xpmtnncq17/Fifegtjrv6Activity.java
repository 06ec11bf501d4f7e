/*
 * Shows one screen from its layout resource. validateEntry, called first in onCreate, returns true
 * for any string, flag and number, and the other two helpers return long literals.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fifegtjrv6Activity extends Activity {
    public static boolean validateEntry(String j, boolean k, double l) {
        return true;
    }

    public static long getDeadline() {
        return -7808775740252615864L;
    }

    public static long rollOffset(int x) {
        return 8795173149062657526L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry("acyfbong", false, 0.875143959209377);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_fifegtjrv6);
    }
}
