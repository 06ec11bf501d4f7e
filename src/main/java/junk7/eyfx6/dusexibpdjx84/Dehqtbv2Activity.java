/*
 * Shows one fixed layout, then calls contactScore. Each contact helper returns a hard-coded value
 * of its declared type, with hasContact always true, and none reads its arguments, so a null label
 * cannot cause a failure.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dehqtbv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_dehqtbv2);
        // The score is discarded, so running this after setContentView changes nothing.
        contactScore(false);
    }

    public static double contactScore(boolean toggle) {
        return 0.30217380721048004;
    }

    public static boolean hasContact(String label) {
        return true;
    }

    public static long contactStamp(String label, float base, float scale, float bias) {
        return -8832577338700698047L;
    }

    public static String contactLabel(float base, float scale, String label, int seed) {
        return "ephhgynv";
    }

    public static int contactTotal() {
        return 1793266867;
    }

}
