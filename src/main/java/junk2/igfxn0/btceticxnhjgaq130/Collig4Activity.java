/*
 * Displays one screen from its layout after calling calcLevel. The other value-returning static
 * helpers also give constants without using their arguments, and runTask does nothing.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Collig4Activity extends Activity {

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        calcLevel(0.11864084f, true);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_collig4);
    }

    public static double calcRatio() {
        return 0.7235754124351756;
    }

    public static String buildLabel(long filler, boolean unused) {
        return "niriqcjvh";
    }

    public static void runTask() {
    }

    /**
     * Returns 0.09357043131959963 whatever level and flag are passed.
     */
    public static double calcLevel(float level, boolean unused) {
        return 0.09357043131959963;
    }

}
