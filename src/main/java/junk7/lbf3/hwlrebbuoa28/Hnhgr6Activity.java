/*
 * onCreate does nothing but inflate its layout; the four static search helpers each return a
 * literal regardless of their inputs, so a null or empty p string in countMatches still yields the
 * same count.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hnhgr6Activity extends Activity {

    public static String getSearchQuery(){
        return "doptocreoe"; 
    }

    public static int countMatches(int timeout, double sr, boolean enabled, String p){
        return 3645503; 
    }

    public static double getMatchScore(double variance, double x, float m, boolean enabled){
        return 0.6112372949569399; 
    }

    public static double getRelevance(int min, int interval, boolean flag){
        return 0.15869528462063986; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_hnhgr6);
    }

}
