/*
 * An Android screen that calls blendScore with fixed text, factor and flag before showing its
 * layout. Every static helper returns a constant regardless of its arguments.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kpksgh2Activity extends Activity {

    public static float weightOf(String text, int count) {
        return 0.98905236F;
    }

    public static float blendScore(String text, float factor, boolean flag) {
        return 0.7674351F;
    }

    public static String lookupTag() {
        return "fiifxxvwfs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned is not kept, and weightOf and lookupTag are not called here.
        blendScore("smxaa", 0.28103393F, true);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_kpksgh2);
    }
}
