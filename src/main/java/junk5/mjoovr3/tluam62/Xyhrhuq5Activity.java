/*
 * Activity that inflates its layout and then calls isReady, which returns true for any mills value
 * without reading it.
 */
package junk5.mjoovr3.tluam62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xyhrhuq5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjoovr3_tluam62_activity_xyhrhuq5);
        isReady(4896173321419527346L);
    }


    public static boolean isReady(long mills) {
        return true;
    }


}
