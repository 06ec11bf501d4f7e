/*
 * Shows one screen from its layout resource; onCreate calls computeLoginTimeout, which returns a
 * fixed double, discards the value, and then sets the content view.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mdqro9Activity extends Activity{
    public static double computeLoginTimeout() {
        return 0.6307674126164614;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLoginTimeout();

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_mdqro9);

    }
}
