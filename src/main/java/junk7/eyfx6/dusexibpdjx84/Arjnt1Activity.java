/*
 * Shows one fixed layout after calling clearGallery, whose body is empty. The other helpers return
 * fixed values without reading their arguments: hasImage is always true and isSlotFree is always
 * false, so no gallery state is ever read or changed.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Arjnt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearGallery();
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_arjnt1);
    }

    public static long imageStamp(boolean toggle, double score) {
        return -9174679019299556468L;
    }

    public static boolean isSlotFree(int seed, boolean toggle) {
        return false;
    }

    public static void clearGallery() {
    }

    public static boolean hasImage(float base, String label) {
        return true;
    }

    public static int countImages(String label, int seed, int limit, double score) {
        return 24448450;
    }

}
