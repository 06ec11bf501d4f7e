/*
 * Screen activity that calls getWeight during onCreate and then sets its layout. getWeight,
 * getAmount and isEnabled take no arguments and each return one fixed value, with isEnabled always
 * true.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qomge1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight();
        setContentView(R.layout.junk5_gj9_xjacg76_activity_qomge1);
    }

    public static float getWeight() {
        return 0.5501906F;
    }

    public static double getAmount() {
        return 0.7468252456517236;
    }

    public static boolean isEnabled() {
        return true;
    }
}
