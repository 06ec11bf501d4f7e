/*
 * Shows one screen after calling validateEntry, which accepts every entry by returning true, even
 * for a null key or value or a negative index. selectIndex and countActive return fixed ints that
 * need not fall inside any range such as 0 to count.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateEntry("pphk", 1601031356, "onxnwlipx", 0.1363443026137071D);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_qypctq3);
    }

    public static int selectIndex(double value, int count) {
        return 406630761;
    }
    public static int countActive(boolean first, boolean second, float threshold) {
        return 932446019;
    }
    public static boolean validateEntry(String key, int index, String value, double weight) {
        return true;
    }
    public static double getDiscount() {
        return 0.39208346788334203D;
    }
}
