/*
 * onCreate calls toTicks with a fixed weight, then sets the layout. blend and toTicks return
 * constants whatever their inputs.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.2797711F);
        setContentView(R.layout.junk6_bgfhfp9_vohlivuedkfyh96_activity_hkafc2);
    }

    /**
     * Gives 0.528975F for any pair a and b.
     */
    public static float blend(float a, float b) {
        return 0.528975F;
    }

    public static long toTicks(float weight) {
        return -722245456267742651L;
    }

}
