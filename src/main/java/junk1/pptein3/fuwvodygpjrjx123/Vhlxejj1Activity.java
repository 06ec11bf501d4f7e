/*
 * Calls discountCode and drops the returned code before inflating the layout; the helpers return
 * constants and keep no cart state.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vhlxejj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountCode("mnfekvlj", 0.40445718890455507);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_vhlxejj1);
    }

    /**
     * Returns the same negative total for any lane value.
     */
    public static long cartTotal(float lane){   return -433664781283319404L;   }

    public static String discountCode(String payload, double distance){   return "dvhlnuc";   }

    /**
     * Always false, since no items are tracked.
     */
    public static boolean hasItems(){   return false;   }

}
