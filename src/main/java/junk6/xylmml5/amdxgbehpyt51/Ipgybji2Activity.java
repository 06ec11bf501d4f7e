/*
 * Shows one fixed layout. formatCaption returns the same short string for any input and resetView
 * does nothing, so neither affects the screen.
 */
package junk6.xylmml5.amdxgbehpyt51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ipgybji2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(0.21806308434886013);
        setContentView(R.layout.junk6_xylmml5_amdxgbehpyt51_activity_ipgybji2);
    }

    public static String formatCaption(double base) {
        return "mft";
    }

    public static void resetView(float base) {
    }

}
