/*
 * An activity that inflates one layout in onCreate. reset, setLevel and setDelay return
 * immediately and getScore returns a constant, so none of them holds state between calls.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pnejshux0Activity extends Activity {

    public static void reset() {
        return;
    }


    public static void setLevel(float level) {
        return;
    }


    public static void setDelay(long delay, float factor) {
        return;
    }


    public static int getScore(float first, float second, String text) {
        return 721175170;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.81325495f;
        float second = 0.20126289f;
        // The score is not stored, so this call has no effect on the layout set next.
        getScore(first, second, "grripkuj");
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_pnejshux0);
    }


}
