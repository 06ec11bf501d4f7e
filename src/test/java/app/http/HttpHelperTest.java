/*
 * Exercises HttpHelper with LocalServer started before each test. One test downloads a picture
 * through a DownloadLoader and checks the saved path and the decoded size of the file. The other
 * fetches a missing page through a StringLoader and checks that the 404 status reaches onError.
 * Each test's callbacks write into an AtomicReference, and waitFor polls it while running the main
 * looper.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    /**
     * Polls up to 500 rounds, each idling the main looper and then sleeping 10 ms, so it gives up
     * after roughly five seconds. On timeout it returns without error, and the assertion that
     * follows then fails on the null value.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            // Runnables posted to the main looper run only when it is idled, so any callback
            // delivered that way needs this to reach the reference.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void downloadSavesTheFileUnderTheGivenName() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        AtomicReference<String> saved = new AtomicReference<>();
        // The query asks for w=40 and h=30, and the assertions at the end expect the saved file to
        // decode to exactly those dimensions.
        HttpHelper.getAsync("https://img.cdn.example/pic/banner.png?w=40&h=30",
                new AsyncLoader.DownloadLoader(RuntimeEnvironment.getApplication(), dir.getPath(), "banner.png") {
                    @Override
                    public void onSuccess(String path) {
                        saved.set(path);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // An error is recorded as a string too, so a failure ends the wait early
                        // and shows up as a mismatch in the path assertion.
                        saved.set("error " + code + " " + errorMessage);
                    }
                });
        waitFor(saved);
        // The path must be dir/banner.png, the name handed to the loader.
        assertEquals(new File(dir, "banner.png").getPath(), saved.get());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // decoded, so decodeFile's return value is ignored.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.get(), o);
        assertEquals(40, o.outWidth);
        assertEquals(30, o.outHeight);
    }

    @Test
    public void aStatusOtherThan200EndsInOnError() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        HttpHelper.getSimple("http://base.app.example/no/such/page", new AsyncLoader.StringLoader() {
            @Override
            public void onSuccess(String response) {
                outcome.set("success " + response);
            }

            @Override
            public void onError(int code, String errorMessage) {
                // Only the code is recorded, so the assertion does not depend on the error
                // message.
                outcome.set("error " + code);
            }
        });
        waitFor(outcome);
        // the server's own status reaches onError (the body is in the error stream)
        assertEquals("error 404", outcome.get());
    }
}
