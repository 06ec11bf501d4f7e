/*
 * Activity that runs the photo display helper and then inflates its layout; the gallery helpers
 * either have empty bodies or return fixed values, so no gallery state is read or changed.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Djgdotc10Activity extends Activity {

    /**
     * Nothing is shown or stored, whatever the album or count.
     */
    public static void showPhotos(boolean slideshow, String album, float photoCount, long lastUpdate) {




    }
    public static long galleryId(String album, float photoCount, double spaceInMb) {

        return 5921388103200219925L;
    }
    public static boolean isGalleryFull(long photoCount, double maxPhotos) {

        return false;
    }
    public static void clearGallery() {}
    public static boolean canOpenGallery(boolean isOpenedBefore, long photoCount, boolean isLockEnabled, boolean isDeletedPhoto) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPhotos(true, "oqunku", 0.5845019F, 6102158376042627249L);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_djgdotc10);
    }
}
