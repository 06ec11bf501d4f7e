/*
 * Screen activity that sets its layout first and then calls computeBalance, which returns one
 * fixed double for any token, time and flag. getStamp likewise returns a fixed long for any
 * radius.
 */
package junk5.impqqk2.uvstrfaras134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iftjnjxt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_impqqk2_uvstrfaras134_activity_iftjnjxt1);

        computeBalance("wppschlcst", 7248975162148942940L, false);
    }

    public static double computeBalance(String token, long time, boolean digital) {
        return 0.83376291681982;
    }

    public static long getStamp(float radius) {
        return -8763499421296074771L;
    }
}
