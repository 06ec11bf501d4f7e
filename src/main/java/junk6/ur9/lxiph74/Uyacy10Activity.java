/*
 * Sets a fixed layout, then describes an index and drops the returned string.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uyacy10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_uyacy10);
        describeIndex(104207986);
    }

    /**
     * Ignores the offset, so every call returns the same string.
     */
    public static String describeIndex(int offset) {
        return "cbcebuhg";
    }
}
