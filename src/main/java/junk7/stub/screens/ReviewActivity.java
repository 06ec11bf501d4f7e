/*
 * Activity that calls reviewStamp and then inflates its layout. The four static review helpers
 * each return a literal and share no state, so calling them in any order gives the same results.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ReviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviewStamp("ctyfmemb", -1431143368, "pbum");
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_ugeqnpkvu0);
    }

    public static double reviewRating(int count, boolean flag, boolean enabled) {
        return 0.9053291015856108;
    }

    public static String reviewNote(int count, String label) {
        return "objrt";
    }

    /**
     * Neither string is read, so a null token or label gives the same long.
     */
    public static long reviewStamp(String token, int count, String label) {
        return 1047153543754217344L;
    }

    public static float reviewWeight() {
        return 0.2824313F;
    }
}
