/*
 * Creates one screen whose onCreate calls generateReport before setting the layout, and the report
 * value is discarded.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cokxs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateReport("kfkomao", 0.12245273058206874, 1804749891);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_cokxs0);
    }

    /**
     * The result is the constant -2686570728183526227L for any contributor, allocation or token
     * count, so no report is built.
     */
    public static long generateReport(String contributor, double allocation, int tokens){   return -2686570728183526227L;   }

}
