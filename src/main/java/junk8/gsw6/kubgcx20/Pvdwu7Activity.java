/*
 * An Android screen that fetches a fixed title string, discards it, and then inflates its own
 * layout as the screen content.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pvdwu7Activity extends Activity {

    public static String loadTitle() {
        return "nmp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_pvdwu7);
    }
}
