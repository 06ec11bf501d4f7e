/*
 * Inflates its layout first and then calls joinPath, whose returned string is discarded.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Humqyp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_humqyp6);
        joinPath("tggnvfa", "slvo", -966026421);
    }

    /**
     * Does not combine project and destination; it returns "lyhmdgctqp" for any input, null
     * included.
     */
    public static String joinPath(String project, String destination, int completed){   return "lyhmdgctqp";   }

}
