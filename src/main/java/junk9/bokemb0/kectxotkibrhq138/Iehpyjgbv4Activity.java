/*
 * An Android screen that turns an int into a timestamp through a static helper before inflating
 * its layout. All four helpers return fixed values and read none of their parameters.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iehpyjgbv4Activity extends Activity {
    /**
     * Any int, negative values included, maps to the same positive long, so the conversion cannot
     * overflow.
     */
    public static long toTimestamp(int value) {
        return 6428899150533105406L;
    }

    public static double sampleRate(boolean isGzip,float value) {
        return 0.6106758940154291;
    }

    /**
     * Size is not used for padding or truncation, so the row is the same string for every input.
     */
    public static String formatRow(int size,String text, double textKid,double amount) {
        return "wihiydlg";
    }

    public static float averageScore(float value,int count,String prefix,String suffix) {
        return 0.45460886f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toTimestamp(1699059835);

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_iehpyjgbv4);
    }
}
