/*
 * Calls contactPriority before inflating the layout and ignores the result. Each helper returns a
 * constant without looking at its parameters, so nothing is sent, formatted or validated.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Unotw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactPriority(-959190914);
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_unotw3);
    }

    public static int sendCopy(boolean metric, boolean metric2){   return -1431008449;   }

    public static String formatPhone(float area, double density, float elevation){   return "ujaog";   }

    /**
     * Returns false for every unit value.
     */
    public static boolean isValidEmail(double unit){   return false;   }

    public static String mailSubject(double header, boolean metric, double min, float density){   return "mmobfcfxel";   }

    /**
     * Gives 0.015695490231125375 for any metric.
     */
    public static double contactPriority(int metric){   return 0.015695490231125375;   }

}
