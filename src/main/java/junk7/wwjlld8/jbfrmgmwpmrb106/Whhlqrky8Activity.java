/*
 * Activity that inflates its layout and then calls the archive size helper; archive helpers return
 * constants or do nothing, and hold no state.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Whhlqrky8Activity extends Activity {

    /**
     * Same size for any id.
     */
    public static double archiveSize(long id) {

        return 0.4210418842738948;
    }
    public static double archiveRatio(int type, boolean showContent, int isFavorite) {

        return 0.20475134302312914;
    }
    public static String archiveLabel(long id, boolean isAuthor, float size) {

        return "lddjund";
    }
    /**
     * None of the ids or the time are used.
     */
    public static void archiveBatch(int id, int a, long time, int b) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_whhlqrky8);
        archiveSize(-8202977545261365416L);
    }
}
