/*
 * An activity that, when created, calls computeScore once and then inflates its layout. The
 * returned score is discarded. Every static helper here ignores any arguments and returns a fixed
 * constant, so nothing computed affects the screen.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fbkbu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is always 0.44742155F whatever is passed, and the value is dropped before
        // setContentView runs.
        computeScore(579402061824888059L, 0.22025698F, -1701182030);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_fbkbu5);
    }

    public static float computeScore(long clicks, float weight, int ageDays){   return 0.44742155F;   }

    public static String formatLabel(float stars, double dist, double score){   return "elfjaew";   }

    public static int resolveCode(boolean fresh, String format, float brightness, String library){   return -1920392492;   }

    public static long calculateOffset(int columns, double density, long gap, double score){   return -767208872033943856L;   }

    public static long currentVersion(){   return -6400936308846684506L;   }

}
