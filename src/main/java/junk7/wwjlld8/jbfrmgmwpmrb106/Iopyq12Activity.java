/*
 * Activity that calls the build helper with literal arguments before inflating one layout; both
 * helpers return fixed ints and read no parameter.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iopyq12Activity extends Activity {

    public static int aboutBuild(String title, float price, double discountRate, String discountSource) {

        return -1678119412;
    }
    /**
     * Parameters come in a different order than in the build helper, though neither reads them.
     */
    public static int aboutVersion(String title, double price, String discountSource, int discountRate) {

        return -541298165;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutBuild("tilspnwxc", 0.059081197F, 0.45690054582441475, "sugwl");
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_iopyq12);
    }
}
