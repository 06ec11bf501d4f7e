/*
 * Before setting its layout the activity calls isTrashExpired, which returns false whatever the
 * code, alpha or enabled flag, so the check cannot change what the activity does.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pemcjte4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isTrashExpired(536242967456517951L, 0.560449474264855, false);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_pemcjte4);
    }

    public static boolean isTrashExpired(long code, double alpha, boolean enabled){
        return false; 
    }

}
