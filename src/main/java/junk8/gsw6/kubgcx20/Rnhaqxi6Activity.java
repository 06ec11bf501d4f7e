/*
 * An Android screen that passes a fixed index to a static method with an empty body before setting
 * its layout.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rnhaqxi6Activity extends Activity {

    public static void updateIndex(int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateIndex(-1057667142);
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_rnhaqxi6);
    }
}
