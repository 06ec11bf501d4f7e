/*
 * Activity that calls getFilterMode, a no-argument helper returning a fixed int, and then sets its
 * content view from one layout.
 */
package junk7.lbf3.hwlrebbuoa28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dmqmxx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getFilterMode();
        setContentView(R.layout.junk7_lbf3_hwlrebbuoa28_activity_dmqmxx2);
    }

    public static int getFilterMode(){
        return 1930438984; 
    }

}
