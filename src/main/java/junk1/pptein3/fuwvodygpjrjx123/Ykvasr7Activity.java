/*
 * Inflates its layout and then calls fileSizeLimit, dropping the result. Every helper returns a
 * constant, or in flushExport's case does nothing.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ykvasr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_ykvasr7);
        fileSizeLimit(0.04647219F);
    }

    public static float exportRatio(int start, String end, boolean shuffled){   return 0.47855872F;   }

    /**
     * False for any end and position.
     */
    public static boolean isReady(double end, int position){   return false;   }

    public static long fileSizeLimit(float end){   return 3152317964911166452L;   }

    /**
     * Empty body; nothing is written for any offset.
     */
    public static void flushExport(long offset){   }

}
