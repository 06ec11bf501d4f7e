/*
 * Loads an image URL into an ImageView with ImageLoader and waits until a BitmapDrawable appears.
 * It then checks that the 32x24 picture was scaled to fit a 100x100 view. LocalServer is started
 * before each test, and the main looper is idled while waiting so that results posted to the main
 * thread are delivered.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Before
    public void startServer() {
        // Runs before each test, ahead of any load.
        LocalServer.start();
    }

    @Test
    public void loadImageShowsTheDownloadedPictureInTheView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Laying the view out at 100x100 gives it a measured size, which the loader can use as the
        // target size.
        view.layout(0, 0, 100, 100);
        ImageLoader.loadImage(RuntimeEnvironment.getApplication(), view, "https://cdn.app.example/icons/plant.png?w=32&h=24");
        Drawable shown = null;
        // Polls up to 500 times, about 5 seconds with the 10 ms sleeps, idling the main looper
        // each time; it stops as soon as the view holds a BitmapDrawable.
        for (int i = 0; i < 500 && !(shown instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            shown = view.getDrawable();
        }
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // Glide fits the 32x24 picture to the 100x100 view, keeping its shape
        assertEquals(100, bitmap.getWidth());
        // The 32x24 picture is scaled by 100/32 = 3.125, so its height is 24 x 3.125 = 75.
        assertEquals(75, bitmap.getHeight());
    }
}
