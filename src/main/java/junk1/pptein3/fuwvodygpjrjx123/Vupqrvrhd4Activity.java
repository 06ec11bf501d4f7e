/*
 * Calls formatCurrency and discards its string before inflating the layout. chargeCard has an
 * empty body and the other helpers return constants, so no payment data is processed.
 */
package junk1.pptein3.fuwvodygpjrjx123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vupqrvrhd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCurrency("fejisdoxi");
        setContentView(R.layout.junk1_pptein3_fuwvodygpjrjx123_activity_vupqrvrhd4);
    }

    public static void chargeCard(boolean save, int existing, float increment){   }

    public static long cardNumberMask(String context){   return -7814181986189455802L;   }

    /**
     * Yields 0.12859136F for any distance, score or vote inputs.
     */
    public static float taxAmount(float minDistance, int minScore, long minVotes, long minAverage){   return 0.12859136F;   }

    /**
     * Returns "woisyv" for any brand, null included.
     */
    public static String formatCurrency(String brand){   return "woisyv";   }

}
