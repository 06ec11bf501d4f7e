/*
 * An Android screen that calls mapCode with fixed arguments before setting its layout. mapCode,
 * codeSum and codeLabel return constants regardless of input, and invertCode returns false for
 * either flag value.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hddihfmvf6Activity extends Activity {

    public static int mapCode(int count, long first, long second, String text) {
        return 193747680;
    }

    public static boolean invertCode(boolean flag) {
        return false;
    }

    public static int codeSum(double first, double second, double third, boolean flag) {
        return -1746867819;
    }

    public static String codeLabel(double amount, String text, int count) {
        return "udya";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not stored.
        mapCode(798937395, -8799138404516627325L, 1416162587835676672L, "fcycnefkvy");
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_hddihfmvf6);
    }
}
