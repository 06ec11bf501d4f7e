/*
 * Loads its layout on creation after calling hashPath, a static helper that returns the same fixed
 * string for any arguments.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cjisymdbl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored, so this call leaves the screen unchanged.
        hashPath(true, -8743796719703321465L, 697879039);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_cjisymdbl1);
    }

    public static String hashPath(boolean enabled, long seed, int count) {
        return "oyvkebcsse";
    }
}
