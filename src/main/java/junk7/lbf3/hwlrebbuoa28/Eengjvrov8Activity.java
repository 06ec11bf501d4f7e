/*
 * Shows one layout after calling getEntryId; its static helpers take no notice of their arguments,
 * keep no fields, and return constants, while showDetail has an empty body and so does nothing for
 * any seed, flag or total.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eengjvrov8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getEntryId(-3556934141070502763L);
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_eengjvrov8);
    }

    public static int getDetailIndex(){
        return -391927223; 
    }

    public static long getEntryId(long sr){
        return -1427524084645832909L; 
    }

    public static int getDetailFlags(boolean flag, int hash, long timeout){
        return -954761911; 
    }

    public static void showDetail(double seed, boolean flag, int total){
    }

    public static long getCreatedAt(){
        return 6118337593584500244L; 
    }

}
