/*
 * An Android screen that inflates its layout and then calls a static hook with an empty body, so
 * the layout is already set when the hook runs.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Egmda11Activity extends Activity {
    public static void prepareState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_egmda11);

        prepareState();
    }
}
