/*
 * Inflates one layout on creation. Two string getters and getAngle return constants, and isActive
 * answers true for any name and value.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gcelyy6Activity extends Activity {

    public static String getTag(double value, int index) {
        return "buja";
    }


    public static double getAngle() {
        return 0.07846129119743872;
    }


    public static String getLabelText() {
        return "obghyde";
    }


    public static boolean isActive(String name, double value) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "ltxprnuuk";
        // Nothing branches on this result, so onCreate takes the same path every time.
        isActive(name, 0.051103983091316696);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_gcelyy6);
    }


}
