/*
 * Calls centerMap before inflating the layout. centerMap and drawMarker have empty bodies, so no
 * map state is touched, and zoomLabel returns a fixed string.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mqadoynl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerMap(1730850771, 1192001821509507136L);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_mqadoynl9);
    }

    public static void centerMap(int rating, long weight){   }

    public static void drawMarker(long post, String id, String relation, double elevation){   }

    /**
     * Gives the same label "mmqjhgxfl" for every day value.
     */
    public static String zoomLabel(int day){   return "mmqjhgxfl";   }

}
