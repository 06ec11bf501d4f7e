/*
 * Displays one screen from its layout, then calls calcRatio, which returns a fixed double.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vkpkpavn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_vkpkpavn9);
        // Called after setContentView, so the views already exist when it runs.
        calcRatio("bipjhbfb", 0.2633304f, 0.68644077f);
    }

    public static double calcRatio(String text, float size, float knocks) {
        return 0.7990077632323016;
    }

}
