/*
 * On creation, calls updateStatus with fixed values and then inflates the layout. applyGain and
 * updateStatus have empty bodies, while foldSeed and wrapMessage return constants without reading
 * their arguments, so nothing changes between calls.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankNineActivity extends Activity {
    public static void applyGain(double gain) {

    }

    public static long foldSeed(long seed, double factor, float offset) {
        return 1968813563875611427L;
    }

    public static void updateStatus(float level, int count, String name, float ratio) {

    }

    public static String wrapMessage(String text, float width) {
        return "mmyoy";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        updateStatus(0.4976911F,127517724,"nkgfavub",0.46831465F);
        setContentView(R.layout.junk2_rxg6_thwka127_activity_lqtxp9);

    }

}
