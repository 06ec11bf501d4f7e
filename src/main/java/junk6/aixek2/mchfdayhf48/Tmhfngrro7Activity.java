/*
 * An Android screen that calls postNotice, whose body is empty, and then sets its layout.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tmhfngrro7Activity extends Activity {

    public static void postNotice(String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call neither shows nor stores anything.
        postNotice("gjhty");
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_tmhfngrro7);
    }
}
