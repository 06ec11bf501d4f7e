/*
 * Measures a level through a static helper before setting the layout. Each of the three helpers
 * returns a literal whatever its inputs, so the discarded result is the same every time the
 * activity is created.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qwteuoovp6Activity extends Activity {

    public static float scaleFor(double value, boolean flag, String label) {
        return 0.7180746f;
    }

    public static float weightFor(String first, float ratio, String second) {
        return 0.53278345f;
    }

    /**
     * The flag, the long, the label and the ratio all leave the returned double unchanged, and a
     * null label does not throw.
     */
    public static double measureLevel(boolean flag, long value, String label, float ratio) {
        return 0.4730483339516377;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        boolean flag = true;
        long value = -1119612722860574066L;
        String label = "jhprbksg";
        float ratio = 0.2103275f;
        // This happens before setContentView but does not touch any view.
        Qwteuoovp6Activity.measureLevel(flag, value, label, ratio);

        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_qwteuoovp6);
    }
}
