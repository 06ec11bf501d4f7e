/*
 * Shows one screen from its layout resource. onCreate calls convertToRatio, which, like the other
 * three static helpers, returns a constant without reading its argument or any shared state.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dhvnnsvl11Activity extends Activity {
    public static double convertToRatio(long x) {
        return 0.623213523426029;
    }

    public static long accumulate(double j, boolean k, float l, int m) {
        return -6936262613102888435L;
    }

    public static float getBias(int x) {
        return 0.45929962F;
    }

    public static long getBaseline() {
        return 7479675136907903088L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToRatio(-825567164053015018L);
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_dhvnnsvl11);
    }
}
