/*
 * Sets its layout during creation after calling a delay helper whose double result is ignored; a
 * footer helper returns a fixed string.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nfawoyycc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay("haoijunc" , 0.022809505f);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_nfawoyycc5);
    }

    /**
     * Neither label nor delta affects the returned double.
     */
    public static double measureDelay(String label, float delta) {
        return 0.5411863762057627d;
    }

    public static String footerText() {
        return "cddvi";
    }

}
