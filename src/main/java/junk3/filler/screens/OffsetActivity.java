/*
 * Creates a screen by calling an offset method with a fixed int, discarding the result, and then
 * setting the layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OffsetActivity extends Activity {

    /**
     * The result is the same for any int, so the negative value passed from onCreate has no effect
     * on it.
     */
    public static int computeOffset(int value) {
        return 35450718;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-104693309);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_hchhoktri5);
    }
}
