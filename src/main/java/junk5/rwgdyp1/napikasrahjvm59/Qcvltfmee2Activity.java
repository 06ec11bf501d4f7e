/*
 * Displays one fixed layout when created; onCreate calls isActive and discards the result, and
 * each static helper returns a constant independent of its arguments.
 */
package junk5.rwgdyp1.napikasrahjvm59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qcvltfmee2Activity extends Activity {

    public static boolean isActive() {
        return false;
    }
    public static long computeSeed() {
        return 897349548992019437L;
    }
    /**
     * Ignores item, count and phi; the result is the same int on every call.
     */
    public static int measureScore(String item, float count, float phi) {
        return 252294969;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_rwgdyp1_napikasrahjvm59_activity_qcvltfmee2);
    }
}
