/*
 * Displays one screen from its layout after calling calcRatio, which returns a fixed double.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Itylddqt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.6462179f, -1643955149, false);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_itylddqt3);
    }

    /**
     * Returns 0.6595388514474952 for any bitsPerPixel, fourCornersHash and apiAtCache.
     */
    public static double calcRatio(float bitsPerPixel, int fourCornersHash, boolean apiAtCache) {
        return 0.6595388514474952;
    }
}
