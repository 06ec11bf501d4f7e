/*
 * Calls getShareTarget and then inflates the layout; each of the five helpers returns a constant
 * without reading its arguments, so canShare is true and getShareWeight gives the same double for
 * any score, NaN included.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tpqitany3Activity extends Activity {

    public static String getShareTarget(long seed, boolean file, boolean enabled){
        return "wssjknof"; 
    }

    public static double getShareScore(){
        return 0.296632755605139; 
    }

    public static double getShareWeight(float score){
        return 0.9903998239276236; 
    }

    public static float getShareRate(float count, String text, long flags){
        return 0.07998371F; 
    }

    public static boolean canShare(int level, double alpha){
        return true; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The fixed string this call returns does not depend on the seed or either flag.
        getShareTarget(-311094792997589836L, true, true);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_tpqitany3);
    }

}
