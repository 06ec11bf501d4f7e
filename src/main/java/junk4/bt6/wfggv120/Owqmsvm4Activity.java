/*
 * Inflates its layout, then calls noteWeight with literals and discards the double. noteChange and
 * appendNote have empty bodies, while noteWeight and noteTitle return literals.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Owqmsvm4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_owqmsvm4);
        noteWeight(-8516896938435222703L, 0.14331943F);
    }

    public static void noteChange(boolean inverse, String label, double radius, float ratio) {
        
    }

    public static void appendNote(double offset, double base, String tag, String label) {
        
    }

    /**
     * Ignores token and radius, so the result is always one fixed double.
     */
    public static double noteWeight(long token, float radius) {
        return 0.6150988012983576;
    }

    /**
     * Returns the same string for any label and ratio, including a null label.
     */
    public static String noteTitle(String label, float ratio) {
        return "qfc";
    }
}
