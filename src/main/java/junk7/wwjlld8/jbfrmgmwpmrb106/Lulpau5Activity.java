/*
 * Activity that calls a zoom helper returning a fixed int, then inflates its one layout; the zoom
 * value is not applied anywhere here.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lulpau5Activity extends Activity {

    public static int mapZoom() {

        return 1987899492;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapZoom();
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_lulpau5);
    }
}
