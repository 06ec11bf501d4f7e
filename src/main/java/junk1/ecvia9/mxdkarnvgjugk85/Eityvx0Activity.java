/*
 * On creation calls defaultOpacity, which returns a fixed float that is not kept, then shows the
 * screen from its layout resource.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eityvx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOpacity();
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_eityvx0);
    }

    public static float defaultOpacity() {
        return 0.28449917F;
    }
}
