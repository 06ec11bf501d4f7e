/*
 * Queries a constant emptiness flag, ignores it, and then inflates the layout. The other helpers
 * return literals without reading their arguments, and the class has no collection or field behind
 * them.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ujocgs8Activity extends Activity {

    public static double computeRate(int first, long value, int second, float ratio) {
        return 0.4984751322224369;
    }

    public static long computeTotal(double value, int count, boolean flag) {
        return 3468636893607219608L;
    }

    /**
     * No bounds are applied here: any input, large or small, returns the same negative int.
     */
    public static int clampValue(int value) {
        return -1761724132;
    }

    public static float scoreLabel(String label, double value) {
        return 0.44474065f;
    }

    /**
     * This is false in every case, because there is nothing that could be empty.
     */
    public static boolean isEmpty() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Ujocgs8Activity.isEmpty();

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_ujocgs8);
    }
}
