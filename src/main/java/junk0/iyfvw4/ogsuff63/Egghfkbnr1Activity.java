/*
 * Activity that runs sumWeights with four literals while being created, then displays its layout.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Egghfkbnr1Activity extends Activity {

    /**
     * Adds nothing together: it returns one constant for any arguments.
     */
    public static double sumWeights(long v, double p, long w, double x) {
        return 0.6949184771897625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(-1593303322992799126L, 0.970559817055578, 3345458288787424719L, 0.4373165716558626);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_egghfkbnr1);
    }

}
