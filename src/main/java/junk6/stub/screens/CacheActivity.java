/*
 * onCreate calls isCached with a fixed query and region before inflating the layout. isCached
 * answers true for every input, resetLabel does nothing, and windSpeed and forecastTemp return
 * fixed numbers.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CacheActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCached("bbosxx", 1163385031);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_hsgbrb3);
    }

    public static boolean isCached(String query, int region) {
        return true;
    }

    public static void resetLabel(String title) {
    }

    /**
     * The result is the same for any region, city, count and color, null strings included.
     */
    public static float windSpeed(int region, String city, int count, String color) {
        return 0.6007212F;
    }

    public static double forecastTemp(long anchor, float weight, long interval, int region) {
        return 0.17925991947010433;
    }

}
