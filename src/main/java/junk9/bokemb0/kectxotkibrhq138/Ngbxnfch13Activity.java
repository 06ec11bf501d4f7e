/*
 * An Android screen that inflates its layout and then picks a variant through a static helper that
 * returns one fixed int. The limit check returns false for all inputs and the warm-up has an empty
 * body.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ngbxnfch13Activity extends Activity {
    public static boolean isWithinLimit(float first,float second, double limit,long value) {
        return false;
    }

    public static void warmUp() {

    }

    /**
     * Neither string is compared, so null or equal strings give the same result.
     */
    public static int chooseVariant(int code,boolean flag, String first,String second) {
        return 1774434342;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_ngbxnfch13);

        chooseVariant( -16338886, false, "iihcaejs", "noo");
    }
}
