/*
 * Calls readBarcode with fixed arguments and drops its result before inflating the layout; no
 * camera or image data is read anywhere in this class.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oqwpnukg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBarcode(0.107703805F, 0.4198599807119322, -7800904540553692425L, "vilqqf");
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_oqwpnukg2);
    }

    /**
     * Returns 1970879161 for any temperature, brightness or moisture.
     */
    public static int decodeFrame(double temperature, float brightness, double moisture){   return 1970879161;   }

    /**
     * The result is always "ddkibiyc"; low, high, mid and type are not examined.
     */
    public static String readBarcode(float low, double high, long mid, String type){   return "ddkibiyc";   }

}
