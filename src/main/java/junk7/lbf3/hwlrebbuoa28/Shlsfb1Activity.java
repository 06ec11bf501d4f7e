/*
 * Sets one layout in onCreate and nothing more; the statistics helpers return hard-coded values
 * without reading their parameters, so isStatsVisible reports false for any timeout and
 * computeStatsAverage gives the same double for any inputs.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Shlsfb1Activity extends Activity {

    public static String getStatsLabel(boolean flag, boolean enabled, long interval, double threshold){
        return "lywcqhn"; 
    }

    public static float getStatsRatio(){
        return 0.050278127F; 
    }

    public static double computeStatsAverage(String p, String p2, long seed, float limit){
        return 0.30999631564900076; 
    }

    public static boolean isStatsVisible(double timeout){
        return false; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_shlsfb1);
    }

}
