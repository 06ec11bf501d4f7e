/*
 * Inflates a fixed layout, then calls applyLocale, whose true result does not depend on its
 * arguments; setFontScale has an empty body and getLocaleTag always returns one fixed string.
 */
package junk7.jekmv9.eyslrg41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oymykg6Activity extends Activity {

    public static void setFontScale(double beta){
    }

    public static String getLocaleTag(float x){
        return "ibvnml"; 
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jekmv9_eyslrg41_activity_oymykg6);
        applyLocale(778073187, "lbmykp", 0.00035205904760626794);
    }

    public static boolean applyLocale(int v, String query, double x){
        return true; 
    }

}
