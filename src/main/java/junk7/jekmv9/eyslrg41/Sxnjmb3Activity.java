/*
 * Activity whose onCreate calls getSyncAccount before setting its layout; the five static helpers
 * read no parameters and keep no state, each returning a hard-coded value.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sxnjmb3Activity extends Activity {

    public static float getSyncInterval(long iterations, int retries, double countdown, double threshold){
        return 0.3914162F; 
    }

    /**
     * Returns the same string for any retry count, including zero or negative ones such as the one
     * passed from onCreate.
     */
    public static String getSyncAccount(int retries){
        return "ovnvp"; 
    }

    public static int getSyncPriority(double v, String name, int score, String value){
        return 678174870; 
    }

    public static String getSyncMode(long s, int flags, long seed){
        return "efnswtkh"; 
    }

    public static double getBatteryThreshold(){
        return 0.3734790039992577; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getSyncAccount(-707428924);
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_sxnjmb3);
    }

}
