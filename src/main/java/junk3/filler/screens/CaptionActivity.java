/*
 * Builds this screen by calling a static caption method, dropping its result, and then inflating
 * its layout resource.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CaptionActivity extends Activity {

    /**
     * Returns the same string literal whatever two doubles are passed in, so the arguments cannot
     * change the caption.
     */
    public static String buildCaption(double first, double second) {
        return "tmdhifnuc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.2685757474928584, 0.7250001128275005);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_xhrrjlanv3);
    }
}
