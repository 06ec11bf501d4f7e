/*
 * Screen activity that calls getSeed with a flag and a message before setting its layout. getSeed
 * returns the same long on every call, so successive calls never yield different seeds.
 */
package junk5.impqqk2.uvstrfaras134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kmbpejk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeed(false, "yvivkglhp");
        setContentView(R.layout.junk5_impqqk2_uvstrfaras134_activity_kmbpejk0);
    }

    public static long getSeed(boolean x, String message) {
        return 7492423826945867386L;
    }

    public static float computeAlpha(long rate, float dx, double points, double duration) {
        return 0.56711453F;
    }

    public static int getChannel(float cost) {
        return -1861504738;
    }

    /**
     * Has an empty body, so the float passed as label is ignored and nothing is reset.
     * computeAlpha and getChannel also return constants.
     */
    public static void resetZoom(float label) {
    }
}
