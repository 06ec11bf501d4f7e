/*
 * Activity that calls getBackupSize before showing its layout; the five backup helpers ignore
 * their parameters and keep no state, each returning a constant, so isBackupDue is always true and
 * getBackupVersion always the same int.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Worcwscc7Activity extends Activity {

    public static String getBackupName(long s, long max, float ratio, float weight){
        return "nmf"; 
    }

    public static int getBackupSize(boolean flag, long code, long max, float payload){
        return -1170919124; 
    }

    public static boolean isBackupDue(long code, double seed){
        return true; 
    }

    public static int getBackupVersion(boolean enabled, long code, int seed){
        return 429015629; 
    }

    public static float getBackupProgress(long delay, int min, String query){
        return 0.36508578F; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // getBackupSize returns its negative constant even for these large long arguments, since
        // none of them is read.
        getBackupSize(true, 7413847652463294192L, 3510294983450060002L, 0.4465379F);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_worcwscc7);
    }

}
