/*
 * Displays one layout on creation. getColor and getTimeout return fixed numbers whatever they are
 * passed. onCreate calls getColor and does not keep its result, so only setContentView affects the
 * screen.
 */
package junk1.hd6.jqscfmomfv77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mkdddplax1Activity extends Activity {

    public static int getColor(String name, long value, String suffix) {
        return -16592666;
    }


    public static long getTimeout(float factor, boolean enabled) {
        return -5857985103574381874L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "ddkwgl";
        getColor(name, -6703724976363229803L, "lcystw");
        setContentView(R.layout.junk1_hd6_jqscfmomfv77_activity_mkdddplax1);
    }


}
