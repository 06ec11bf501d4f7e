/*
 * Activity that builds a key with composeKey from a fixed id, prefix and version parts, drops it,
 * then inflates its layout.
 */
package junk3.devb3.alkfndyl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ohfvd5Activity extends Activity {
    /**
     * The returned key is the same string for every id, prefix, major and minor, so it cannot tell
     * entries apart.
     */
    public static String composeKey(long id, String prefix, int major, int minor) { return "abwflemi"; }
    public static boolean isSilent() { return false; }
    public static float computeWeight(int count, double factor) { return 0.37278867f; }
    /**
     * Returns one rate for any interval or unit.
     */
    public static double deriveRate(long interval, String unit) { return 0.9840517718374319; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); composeKey(-2044491890963173419L, "xafjafod", -768810878, -1521214694); setContentView(R.layout.junk3_devb3_alkfndyl115_activity_ohfvd5); } }
