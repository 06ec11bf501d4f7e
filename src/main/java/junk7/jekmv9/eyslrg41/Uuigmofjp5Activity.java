/*
 * Shows a fixed layout after calling getReleaseRating; the helpers neither read their arguments
 * nor share state, so each number or string they return is the same on every call and
 * refreshVersionInfo does nothing.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uuigmofjp5Activity extends Activity {

    public static float getBuildScore(int timeout, float variance){
        return 0.41916418F; 
    }

    public static int getBuildNumber(){
        return 1647146765; 
    }

    /**
     * A null hash is never dereferenced, so it gives the same result.
     */
    public static double getReleaseRating(double weight, boolean flag, String hash){
        return 0.47039303643538255; 
    }

    public static float getVersionWeight(String p, String text, int max, boolean flag){
        return 0.3532303F; 
    }

    public static void refreshVersionInfo(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getReleaseRating(0.9467538211049187, true, "gavhi");
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_uuigmofjp5);
    }

}
