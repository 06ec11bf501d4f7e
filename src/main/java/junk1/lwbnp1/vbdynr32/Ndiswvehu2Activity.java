/*
 * Inflates its layout and then calls refreshDetails, whose body is empty, so the screen shows the
 * layout unchanged.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ndiswvehu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_ndiswvehu2);
        refreshDetails();
    }

    /**
     * Returns 231184279 for any density, NaN included.
     */
    public static int scaleValue(double density){   return 231184279;   }

    public static void refreshDetails(){   }

}
