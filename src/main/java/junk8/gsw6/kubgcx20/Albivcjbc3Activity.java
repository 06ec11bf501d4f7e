/*
 * An Android screen that, on creation, calls an empty static method with a fixed scale and then
 * shows its layout. Its other static helpers ignore any input and return fixed values.
 */
package junk8.gsw6.kubgcx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Albivcjbc3Activity extends Activity {

    public static void reset() {
    }

    public static int defaultCode() {
        return -1609071765;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.25425422F);
        setContentView(R.layout.junk8_gsw6_kubgcx20_activity_albivcjbc3);
    }

    public static void applyScale(float scale) {
    }

    public static String resolveLabel(String name) {
        return "klxgpa";
    }
}
