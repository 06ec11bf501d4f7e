/*
 * An Android screen that inflates its layout and then describes an item through a static helper
 * that returns one fixed string. The opacity getter returns a constant and the change notifier has
 * an empty body.
 */
package junk8.xog7.bshxsbfjgueubh112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ufiam3Activity extends Activity {
    public static float getOpacity() {
        return 0.08747381f;
    }

    public static void notifyChange(boolean flag,String text, long value) {

    }

    /**
     * Weight, id, name and amount are all ignored, so null or out-of-range values give the same
     * string.
     */
    public static String describeItem(float weight,long id, String name,double amount) {
        return "wdv";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xog7_bshxsbfjgueubh112_activity_ufiam3);

        describeItem( 0.88818496f, -4097943840844606601L,"rwpsdc",0.9863597301710508);
    }
}
