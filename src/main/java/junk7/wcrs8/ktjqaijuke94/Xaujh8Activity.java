/*
 * Activity that inflates one layout after calling the weight helper; both static helpers return
 * fixed doubles and read none of their parameters.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xaujh8Activity extends Activity {
    public static double listRatio(float start, int first, int second, float end) {
        return 0.15948140873288752;
    }

    /**
     * A null label changes nothing, as label is never read.
     */
    public static double listWeight(String label, boolean includeLabel, long seed) {
        return 0.7358076338634203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listWeight("oxtglcgf", false, 5764678906240347892L);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_xaujh8);
    }
}
