/*
 * Calls layoutTiles, which has an empty body, before inflating the layout, so no tiles are
 * arranged in code. The other helpers each return a fixed number whatever their arguments.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ietnqd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutTiles(0.8564408578745327, "bvmb", 0.6442830134906241, 0.9573606F);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_ietnqd11);
    }

    public static float thumbnailSize(boolean dir){   return 0.6679322F;   }

    /**
     * Returns the same negative long on every call.
     */
    public static long imageCount(){   return -7789003883575306989L;   }

    /**
     * Returns a double rather than text: 0.5548648824025046 for any thumbnail and release.
     */
    public static double captionFor(String thumbnail, double release){   return 0.5548648824025046;   }

    public static void layoutTiles(double density, String title, double year, float duration){   }

}
