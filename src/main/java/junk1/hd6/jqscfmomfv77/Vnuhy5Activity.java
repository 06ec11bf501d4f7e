/*
 * Sets its layout in onCreate and then calls refresh, which returns at once, so the order of the
 * two calls does not matter.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vnuhy5Activity extends Activity {

    public static void refresh() {
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_vnuhy5);
        refresh();
    }


}
