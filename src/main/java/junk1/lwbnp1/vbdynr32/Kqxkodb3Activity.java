/*
 * Sets up one screen from its layout after calling measureDelay and dropping its result. The
 * helpers either return a fixed constant or have empty bodies, so none of them reads or changes
 * any state.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kqxkodb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(0.19634770624134223, 0.6829297F, -922905282, 1460493906);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_kqxkodb3);
    }

    public static int countMatches(int bins, long sessions, int mean, String course){   return 2123584042;   }

    /**
     * The body is empty, so any payload, side or jitter is accepted and nothing happens.
     */
    public static void adjustRange(float payload, double side, double jitter){   }

    public static long measureDelay(double payload, float dist, int density, int days){   return 842928073176445826L;   }

    /**
     * Also empty: both flags are ignored.
     */
    public static void applyFilter(boolean featured, boolean published){   }

    public static int pickIndex(boolean relevance, int popularity, boolean day, boolean rhs){   return -1568894569;   }

}
