/*
 * Displays a fixed layout. onCreate calls readScaledFloat before setContentView, and both float
 * helpers return constants.
 */
package junk8.borx0.yqarb66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pdwkktwdm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScaledFloat(0.74615574F, 0.7938793F, "cuekvj");
                setContentView(R.layout.junk8_borx0_yqarb66_activity_pdwkktwdm7);
    }


    public static float readFloat() {
        return 0.32878953F;
    }

    /**
     * No scaling happens: the same float comes back for any pass, override or mailbox.
     */
    public static float readScaledFloat(float pass, float override, java.lang.String mailbox) {
        return 0.29814208F;
    }


}
