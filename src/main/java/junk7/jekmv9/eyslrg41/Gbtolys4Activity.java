/*
 * Shows a fixed layout in an activity and carries static helpers that ignore their arguments and
 * return constants; onCreate calls only mixSeed before inflating the layout, so no helper result
 * affects what is shown.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gbtolys4Activity extends Activity {

    
    public static double getContrastRatio(float alpha, String query, int count){
        return 0.23835677435313352; 
    }

    
    public static String getThemeName(float alpha, boolean enabled, long token, float val){
        return "bvgal"; 
    }
    
    public static void applyDefaults(){
    }

    
    public static long getRevision(){
        return -6462875734106067514L; 
    }

    
    public static long mixSeed(long v){
        return -6174466885445716780L; 
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // mixSeed returns a constant whatever the argument and touches no fields, so this call
        // changes no state.
        mixSeed(5826245284080287155L);
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_gbtolys4);
    }


}
