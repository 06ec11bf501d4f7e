/*
 * Inflates a fixed layout when the activity is created. Its three static getters return constants
 * that do not depend on their parameters. onCreate calls getWeight first and does not keep the
 * value.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rgijetsf6Activity extends Activity {

    public static float getWeight() {
        return 0.8988544f;
    }


    public static float getRadius(int width, String name, int height) {
        return 0.87925124f;
    }


    public static long getOffset(float factor, double value) {
        return -2182062043414647570L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_rgijetsf6);
    }


}
