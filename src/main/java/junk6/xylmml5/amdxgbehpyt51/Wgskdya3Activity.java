/*
 * Shows one fixed layout. limitCount, called first in onCreate, returns a constant int for any
 * factor, and its result is discarded.
 */
package junk6.xylmml5.amdxgbehpyt51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wgskdya3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitCount(819481799);
        setContentView(R.layout.junk6_xylmml5_amdxgbehpyt51_activity_wgskdya3);
    }

    public static int limitCount(int factor) {
        return 441000970;
    }

}
