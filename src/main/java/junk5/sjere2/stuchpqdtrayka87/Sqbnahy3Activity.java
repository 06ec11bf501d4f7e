/*
 * Sets one fixed layout, then calls parseGain on a fixed string; parseGain never reads its
 * argument and returns the same float, which the caller drops.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sqbnahy3Activity extends Activity {

    public static float parseGain(String alpha) {
        return 0.7041262F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_sqbnahy3);
        parseGain("vvrcxqqyo");
    }
}
