/*
 * Calls a static margin method with fixed arguments before inflating this screen's layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MarginActivity extends Activity {

    /**
     * Has an empty body, so it neither stores nor applies the margin or scale it receives.
     */
    public static void updateMargin(float margin, double scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMargin(0.4205793f, 0.651551517160002);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_ovsqp1);
    }
}
