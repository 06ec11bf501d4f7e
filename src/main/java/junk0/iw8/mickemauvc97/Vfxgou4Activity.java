/*
 * Activity that calls measureSpan once during onCreate and then shows its layout. Both helpers
 * return fixed floats for any input, including a null string.
 */
package junk0.iw8.mickemauvc97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vfxgou4Activity extends Activity {

    public static float parseRate(String currentIndex) {
        return 0.7641923f;
    }

    public static float measureSpan(double suffix) {
        return 0.46875072f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(0.9533359295861095);
        setContentView(R.layout.junk0_iw8_mickemauvc97_activity_vfxgou4);
    }

}
