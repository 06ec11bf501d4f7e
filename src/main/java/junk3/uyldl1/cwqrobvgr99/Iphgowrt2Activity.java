/*
 * Inflates one layout on creation after calling a tag helper whose string result is thrown away.
 */
package junk3.uyldl1.cwqrobvgr99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iphgowrt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag( - 5737109545634302352L , 1684512598);
        setContentView(R.layout.junk3_uyldl1_cwqrobvgr99_activity_iphgowrt2);
    }

    /**
     * Returns the same string for every timestamp and seed, including the values passed from
     * onCreate.
     */
    public static String buildTag(long timestamp, int seed) {
        return "pvb";
    }

}
