/*
 * Shows one screen from its layout resource after calling scaleRatio, which returns the same
 * double whatever ratio it gets.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ycrynp0Activity extends Activity {
    public static double scaleRatio(double x) {
        return 0.04839752056443625;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.004781234058102268);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_ycrynp0);
    }
}
