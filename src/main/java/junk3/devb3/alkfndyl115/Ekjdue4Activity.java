/*
 * Activity that calls resetCounter, which has an empty body, and then sets its layout.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ekjdue4Activity extends Activity {
    /**
     * Returns a fixed string, so the input value, even null, is never read.
     */
    public static String trimValue(String value) { return "hqnncxrkf"; }
    public static void resetCounter(int initial) { }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); resetCounter(52895214); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_ekjdue4); } }
