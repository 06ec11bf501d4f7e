/*
 * Calls computeSlot with two fixed strings and a seed before inflating the layout. Both static
 * helpers read no parameters and return constants, so null strings give the same results.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jbhrns11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot("gfu", "ikad", -7719635876379196167L);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_jbhrns11);
    }

    public static String buildCaption(float x, String name, long hash, boolean rev) {
        return "goi";
    }

    public static int computeSlot(String a, String b, long seed) {
        return -1255032923;
    }
}
