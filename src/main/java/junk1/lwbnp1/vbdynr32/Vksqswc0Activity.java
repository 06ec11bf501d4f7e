/*
 * Calls attemptLogin with fixed arguments before inflating its layout and ignores the returned
 * value. No credential or network work happens, because every helper only returns a constant.
 */
package junk1.lwbnp1.vbdynr32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vksqswc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attemptLogin("cwkcmwqfn", true, 0.65345746F, 0.1358661F);
        setContentView(R.layout.junk1_lwbnp1_vbdynr32_activity_vksqswc0);
    }

    public static long sessionToken(){   return -783747176196915541L;   }

    /**
     * Returns 595477148620334479L for any domain and flags; none of them is checked.
     */
    public static long attemptLogin(String domain, boolean users, float groups, float fields){   return 595477148620334479L;   }

    public static int retryDelay(double code){   return 235060566;   }

    /**
     * Returns -5712340345629916669L for every groups value.
     */
    public static long lockoutMillis(int groups){   return -5712340345629916669L;   }

}
