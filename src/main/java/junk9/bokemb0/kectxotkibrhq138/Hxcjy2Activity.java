/*
 * An Android screen that maps a priority through a static helper before inflating its layout. The
 * stamp, priority and title helpers each return one constant whatever their arguments.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hxcjy2Activity extends Activity {
    public static long computeStamp(boolean unused,String text,boolean flag,float value) {
        return 5851243914302640622L;
    }

    /**
     * Weight, amount and level are not combined, so any inputs give the same negative priority.
     */
    public static int mapPriority(float weight,double amount,float level,String name) {
        return -270255068;
    }

    public static String buildTitle(boolean flag,float value) {
        return "thenm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapPriority(0.21995509f, 0.3997571629036297, 0.6429197f, "jynpil");

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_hxcjy2);
    }
}
