/*
 * Calls elapsedRatio with fixed arguments in onCreate, then sets the layout. elapsedRatio ignores
 * conversions, views, spread and midpoint and always returns 0.21140671333603678.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ElapsedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, so the screen is the same with or without this call.
        elapsedRatio(-473948314, 7492109651607699205L, 0.35754758428961675, 0.75864315F);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_xrwagb0);
    }

    public static double elapsedRatio(int conversions, long views, double spread, float midpoint) {
        return 0.21140671333603678;
    }

}
