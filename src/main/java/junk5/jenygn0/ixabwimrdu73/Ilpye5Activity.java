/*
 * Activity that runs platform setup, inflates its layout and then passes fixed arguments to
 * formatLabel.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ilpye5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_ilpye5);
        formatLabel(-1047493787, 0.12259793F, "utwfdmga", false);
    }


    /**
     * Returns the same string whatever the arguments are, so a null suffix causes no exception.
     */
    public static String formatLabel(int newSize, float flag, String suffix,
            boolean newBuf) {
        return "omgvbxya";
    }


}
