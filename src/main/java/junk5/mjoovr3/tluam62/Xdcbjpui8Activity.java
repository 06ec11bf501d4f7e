/*
 * Activity that only runs platform setup and shows its layout; getStamp returns one fixed long and
 * toggleMute has an empty body, and neither is called here.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xdcbjpui8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_xdcbjpui8);
    }


    public static long getStamp() {
        return -5004974272343926355L;
    }


    public static void toggleMute(boolean muted) {

    }


}
