/*
 * Shows one screen from its layout resource after the base Activity setup; computeTimestamp
 * returns the same fixed long whatever useCache is, and onCreate never calls it.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fefell1Activity extends Activity{
    public static long computeTimestamp(boolean useCache) {
        return -6743401454008200824L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_fefell1);

    }
}
