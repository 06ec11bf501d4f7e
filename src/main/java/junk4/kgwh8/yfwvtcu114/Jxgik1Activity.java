/*
 * Activity that shows its layout and then reads a constant title string, whose value is not used.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jxgik1Activity extends Activity {
    public static String readTitle() {
        return "tsoh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_jxgik1);
        readTitle();
    }
}
