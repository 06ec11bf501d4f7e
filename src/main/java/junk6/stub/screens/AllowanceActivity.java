/*
 * onCreate calls isAllowed with a fixed name, minimum, tier and rate, then inflates the layout.
 * isAllowed always answers false, hasHistory always answers true, and recordVisit has an empty
 * body.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AllowanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("stunjuuwje", 814401028, "iaqwfoknrl", 0.7323435454705083);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_jrqhpswr9);
    }

    public static boolean hasHistory() {
        return true;
    }

    /**
     * Returns 1936086697 for any alpha and tag.
     */
    public static int tabCount(float alpha, String tag) {
        return 1936086697;
    }

    public static boolean isAllowed(String name, int min, String tier, double rate) {
        return false;
    }

    /**
     * The body is empty, so score and tabs are not kept anywhere.
     */
    public static void recordVisit(float score, int tabs) {
    }

}
