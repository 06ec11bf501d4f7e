/*
 * Displays a layout and then calls getQuotaRatio; like getCachePath and getRetentionDays, it
 * returns a literal regardless of the flags, numbers or string passed in, so any input, including
 * null, gives the same result.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qhkqnvawr2Activity extends Activity {

    public static String getCachePath(boolean flag, long mask){
        return "upbh"; 
    }

    public static float getQuotaRatio(boolean flag, int v, float x, boolean enabled){
        return 0.10861409F; 
    }

    public static int getRetentionDays(String query){
        return -1572917558; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_qhkqnvawr2);
        getQuotaRatio(true, 1381381902, 0.3368187F, false);
    }

}
