package app.main.identify.ui.identify.pages.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ThermalImageActivityTest {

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
        for (int i = 0; i < 200 && ThermalImageActivity.getThermalBitmap(activity) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ThermalImageActivity.getThermalBitmap(activity);
    }

    @Test
    public void pictureIsTurnedUprightAndColouredByWarmth() throws Exception {
        ThermalImageActivity activity = Robolectric.buildActivity(ThermalImageActivity.class).setup().get();

        // A camera picture lying on its side: dark on the left, bright on the right; turned 90
        // degrees the dark half is on top.
        activity.processPreviewFrame(jpeg(40, 20, Color.BLACK, Color.WHITE), 90);
        Bitmap thermal = waitForResult(activity);

        assertNotNull(thermal);
        assertEquals(20, thermal.getWidth());
        assertEquals(40, thermal.getHeight());
        assertEquals(0xFF000080, thermal.getPixel(10, 5));  // cold: dark blue
        assertEquals(0xFF800000, thermal.getPixel(10, 35)); // hot: dark red
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("savePicTips"));
    }

    @Test
    public void emptyFrameGivesNoPicture() {
        ThermalImageActivity activity = Robolectric.buildActivity(ThermalImageActivity.class).setup().get();
        ThermalImageActivity.getCameraProxy(activity).takePicture(); // no camera here: nothing is taken
        ShadowLooper.idleMainLooper();
        assertEquals(null, ThermalImageActivity.getThermalBitmap(activity));
    }
}
