/*
 * Activity that fetches a constant mode string while being created, discards it, then shows its
 * layout.
 */
package junk4.gd2.wirbfkgec45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jukfky1Activity extends Activity {
    public static String describeMode() {
        return "iojl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode();
        setContentView(R.layout.junk4_gd2_wirbfkgec45_activity_jukfky1);
    }
}
