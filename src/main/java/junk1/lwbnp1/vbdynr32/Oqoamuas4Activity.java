/*
 * Builds one screen from its layout after calling isVisibleRow and discarding its false result.
 * The other helpers return fixed values or have empty bodies, and the class holds no fields or
 * shared state.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oqoamuas4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleRow("jhorbs", true, 0.92488015F, 0.6555218F);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_oqoamuas4);
    }

    public static void reloadItems(){   }

    public static String listTitle(){   return "woikpw";   }

    public static void updateRows(boolean status, float height, long delay){   }

    /**
     * Always answers false, so a caller branching on it always takes the not-visible path.
     */
    public static boolean isVisibleRow(String cabin, boolean rating, float service, float visits){   return false;   }

    public static void fadeRows(long intensity, float contrast){   }

}
