/*
 * Activity that inflates its own layout after calling getChannelLabel; the four static helpers
 * take no account of their parameters and each returns a fixed literal, so callers get the same
 * answer for any input.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ohaif0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getChannelLabel(false);
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_ohaif0);
    }

    public static boolean isChannelEnabled(String tag){
        return true; 
    }

    public static String getChannelLabel(boolean enabled){
        return "mnpedmumhe"; 
    }

    public static boolean isQuietHour(int limit, int offset, String name){
        return true; 
    }

    public static float getVolumeLevel(boolean active, double seed){
        return 0.92125636F; 
    }

}
