/*
 * Screen activity whose onCreate calls getLevel, which always returns the same float, before
 * setting its layout.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Onnmi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLevel();
        setContentView(R.layout.junk5_gj9_xjacg76_activity_onnmi8);
    }

    public static float getLevel() {
        return 0.9798038F;
    }
}
