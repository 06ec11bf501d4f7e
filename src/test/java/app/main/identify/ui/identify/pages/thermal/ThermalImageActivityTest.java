/*
 * Opens the thermal imaging tool the way a user does: from the home screen by feature id, through
 * the first-use guide dialog and, when it appears, the tip page. It then feeds
 * ThermalImageActivity a synthetic camera frame, an encoded two-colour image. Processing runs off
 * the main thread, so waitForResult polls the activity's thermal bitmap while idling the main
 * looper. The result is checked for rotation, for the cold-to-hot colour mapping and for the save
 * prompt.
 */
package app.main.identify.ui.identify.pages.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;

import app.home.MainActivity;
import app.identify.dailytool.ToolEntries;
import app.lornenex.Navigator;
import app.main.AppStart;
import app.pub.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.toxxygx4.wqtbepr0.cxbi0.thermaldialogs.ThermalGuideDialog;

@RunWith(RobolectricTestRunner.class)
public class ThermalImageActivityTest {

    /**
     * The left half of each row gets leftColor and the right half rightColor; for width 40 that is
     * columns 0–19 against 20–39. The image is encoded as lossless PNG, so both colours stay
     * exact, and the quality value has no effect for PNG.
     */
    private static byte[] jpeg(int width, int height, int leftColor, int rightColor) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                picture.setPixel(x, y, x < width / 2 ? leftColor : rightColor);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static Bitmap waitForResult(ThermalImageActivity activity) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about 2 s. The method returns null if processing never
        // produced a bitmap.
        for (int i = 0; i < 200 && ThermalImageActivity.getThermalBitmap(activity) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ThermalImageActivity.getThermalBitmap(activity);
    }

    /** The 热成像 entry (Navigator id 14) on first use: the guide with its pictures, then the camera page. */
    private static ThermalImageActivity open() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity home = AppStart.toHome(false).get();
        Navigator.getInstance().openFeatureById(home, 14);
        AppStart.idle();
        ThermalGuideDialog guide = (ThermalGuideDialog) home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        View picture = ToolEntries.layout(guide).findViewById(AppResources.id.iv_content);
        // The guide picture must be visible and laid out with a real size, not merely present in
        // the layout.
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);

        Intent next = ToolEntries.tap(guide, "立即体验");
        // The tip page lies between the guide and the camera only when the guide's button leads
        // there; in that case its video button is tapped to go on.
        if (next.getComponent().getClassName().equals(ThermalTipActivity.class.getName())) {
            next = ToolEntries.tap(ToolEntries.open(next, ThermalTipActivity.class).get(), "看视频体验");
        }
        return ToolEntries.open(next, ThermalImageActivity.class).get();
    }

    @Test
    public void pictureIsTurnedUprightAndColouredByWarmth() throws Exception {
        ThermalImageActivity activity = open();

        // A camera picture lying on its side: dark on the left, bright on the right; turned 90
        // degrees the dark half is on top.
        activity.processPreviewFrame(jpeg(40, 20, Color.BLACK, Color.WHITE), 90);
        Bitmap thermal = waitForResult(activity);

        assertNotNull(thermal);
        // Turning the 40×20 frame by 90 degrees swaps its sides to 20×40.
        assertEquals(20, thermal.getWidth());
        assertEquals(40, thermal.getHeight());
        // Column 10 at rows 5 and 35 samples the two halves of the turned picture, which were the
        // black left half and the white right half of the frame.
        assertEquals(0xFF000080, thermal.getPixel(10, 5));  // cold: dark blue
        assertEquals(0xFF800000, thermal.getPixel(10, 35)); // hot: dark red
        // The save-picture tips dialog appears once a thermal result exists.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("savePicTips"));
    }

    @Test
    public void emptyFrameGivesNoPicture() {
        ThermalImageActivity activity = open();
        ThermalImageActivity.getCameraProxy(activity).takePicture(); // no camera here: nothing is taken
        ShadowLooper.idleMainLooper();
        assertEquals(null, ThermalImageActivity.getThermalBitmap(activity));
    }
}
