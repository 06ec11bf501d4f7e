/*
 * Inflates one layout on creation after calling a footer-label helper that returns a fixed string,
 * which onCreate ignores.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ifllntu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerLabel(0.18641464130802132d , 0.14445919f , false);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_ifllntu7);
    }

    /**
     * threshold, bias and flip are never read, so flipping does not change the result.
     */
    public static String footerLabel(double threshold, float bias, boolean flip) {
        return "qkpxhhi";
    }

}
