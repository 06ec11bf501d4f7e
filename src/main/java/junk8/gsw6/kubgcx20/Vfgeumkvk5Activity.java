/*
 * An Android screen that sets its layout and only afterwards calls an empty preparation hook. The
 * alpha and range-check helpers return constants and never read their parameters.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vfgeumkvk5Activity extends Activity {

    public static float defaultAlpha() {
        return 0.12348533F;
    }

    public static boolean checkRange(long id, double min, double max, boolean strict) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_vfgeumkvk5);
        prepare();
    }

    public static void prepare() {
    }
}
