/*
 * Activity that calls summarizeRun with fixed start, ratio and end values, drops the string, then
 * inflates its layout.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ctkhk3Activity extends Activity {
    /**
     * Start and end are never compared, so an end below start gives the same result.
     */
    public static String summarizeRun(long start, double ratio, long end) { return "psjxphr"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); summarizeRun(8161936877638486440L, 0.8376784753810986, 6307503924578953084L); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_ctkhk3); } }
