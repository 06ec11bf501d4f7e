/*
 * onCreate calls ratioOf with a fixed value, then inflates the layout. All five helpers return
 * constants, so matchesPattern is always true and isSame is always false, even for two equal
 * strings.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.5633326419137151);
        setContentView(R.layout.junk6_bgfhfp9_vohlivuedkfyh96_activity_yxgeqj3);
    }

    public static long sumTicks(int count, boolean flag) {
        return 7857438037551945805L;
    }

    /**
     * Returns one fixed long, so every seed maps to the same result.
     */
    public static long mixBits(long seed) {
        return 7880475653619740301L;
    }

    public static boolean matchesPattern(String pattern) {
        return true;
    }

    public static boolean isSame(String a, String b) {
        return false;
    }

    /**
     * Returns 0.6008178F for any value.
     */
    public static float ratioOf(double value) {
        return 0.6008178F;
    }

}
