/*
 * Calls a readiness check before inflating its fixed layout. The check returns false for any input
 * and has no side effects, so it never blocks or alters creation.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nvwyjudxs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-8097034879500210375L, 0.5116779f);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_nvwyjudxs2);

    }

    public static boolean isReady(long number, float factor) {
        return false;
    }

}
