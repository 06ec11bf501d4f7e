/*
 * Checks CachedImageLoader with generated PNG files. A 400×300 picture of random pixels, over 100
 * KB, comes back as a file under the given directory with the name from the naming function. A
 * 20×20 picture comes back as the very file passed in. load turns the listener's two outcomes into
 * one value, a File or a Throwable, by polling while idling the main looper.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CachedImageLoaderTest {

    private static File picture(String name, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The fixed seed makes the noise, and so the PNG's size, the same on every run. Random
        // pixels barely compress, which is what keeps the 400×300 file above 100 KB.
        Random random = new Random(7);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, random.nextInt());
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", f);
        return f;
    }

    private static Object load(File file, File dir) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        CachedImageLoader.load(RuntimeEnvironment.getApplication(), file, dir.getPath(), new CachedImageLoader.LoadListener() {
            @Override
            public void onSuccess(File f) {
                outcome.set(f);
            }

            @Override
            public void error(Throwable errorInfo) {
                outcome.set(errorInfo);
            }
        }, fileName -> "pic.jpg");
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds. On timeout null is
        // returned and the caller's assertEquals fails.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome.get();
    }

    @Test
    public void aLargePictureIsCompressedUnderTheProvidedName() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "upload");
        File big = picture("big.png", 400, 300);
        // Checks that the input really exceeds 100 * 1024 = 102,400 bytes before it is loaded.
        assertTrue(big.length() > 100 * 1024);
        Object out = load(big, dir);
        // File.equals compares paths, so this checks the directory and the name, not the contents.
        assertEquals(new File(dir, "pic.jpg"), out);
    }

    @Test
    public void aSmallPictureIsHandedBackAsItIs() throws Exception {
        File small = picture("small.png", 20, 20);
        // The listener must hand back the input file's own path, not a path under the files
        // directory given as the target.
        assertEquals(small, load(small, RuntimeEnvironment.getApplication().getFilesDir()));
    }
}
