/*
 * Shows one screen from its layout resource; onCreate calls buildHeading, which returns a fixed
 * string, discards that string, and then sets the content view.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jvekdllc11Activity extends Activity{
    public static String buildHeading() {
        return "dbfb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHeading();

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_jvekdllc11);

    }
}
