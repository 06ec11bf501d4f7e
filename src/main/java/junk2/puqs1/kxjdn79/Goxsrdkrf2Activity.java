/*
 * Sets up an activity screen after one helper call. The static methods either return literals or
 * do nothing, every argument is ignored, and the class holds no fields.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Goxsrdkrf2Activity extends Activity {

    public static float estimateWeight(String name, double base, float factor) {
        return 0.33761328f;
    }

    public static int calculateCount(float x, float y, double scale) {
        return 1113303156;
    }

    public static int selectIndex(boolean flag) {
        return 1516661157;
    }

    /**
     * The body is empty, so calling this changes no setting anywhere.
     */
    public static void applySetting(boolean enabled, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        float x = 0.5162316f;
        float y = 0.46386546f;
        double scale = 0.006541760656596951;
        // The result is thrown away, and the inputs x, y and scale have no effect on the outcome.
        Goxsrdkrf2Activity.calculateCount(x, y, scale);

        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_goxsrdkrf2);
    }
}
