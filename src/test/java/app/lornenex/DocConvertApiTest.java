/*
 * Tests DocConvertApi's upload and progress query against LocalServer. An upload signed with a
 * made-up signature ends in onError with code 40003. An upload signed with a signature from the
 * sign API returns a TokenBean. Its token is then queried until the progress bean reports Done
 * with a file URL ending in ocr.pdf. upload sends a small UTF-8 text file with a type=pdf field.
 * Both flows collect their callback into an AtomicReference, and waitFor polls it while moving the
 * main looper's clock forward.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callbacks.ConvertCallback;
import app.convert.bean.ConvertProgressResult;
import app.convert.bean.ConvertTokenResult;
import app.image.HttpUtil;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocConvertApiTest {
    /**
     * The upload address is DocConvertApi's base URL joined with its convert path, so it follows
     * those two constants.
     */
    private static final String UPLOAD_URL = DocConvertApi.BASE_URL + DocConvertApi.CONVERT_PATH;

    @Before
    public void startServer() {
        LocalServer.start();
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        // At most 800 rounds, each advancing the looper clock by 20 ms. That lets delayed posts up
        // to 16 seconds of looper time run, while the sleeps add up to about 8 seconds of wall
        // time.
        for (int i = 0; i < 800 && ref.get() == null; i++) {
            // polls are posted with a delay, so the main looper's clock must move on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // The sleep gives work on other threads time to finish between rounds.
            Thread.sleep(10);
        }
    }

    private static File textFile() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ocr.txt");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The file's base name, ocr, matches the ocr.pdf file URL asserted at the end of the
            // polling test.
            out.write("识别结果 line one".getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    private static AtomicReference<Object> upload(String sign) throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("type", "pdf");
        DocConvertApi.getInstance().uploadFile(UPLOAD_URL, textFile(), fields, sign, new ConvertCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean result) {
                outcome.set(result);
            }

            @Override
            public void onError(int code, String message) {
                // Only the code is kept, boxed as an Integer, so the refusal test can compare it
                // with 40003 directly.
                outcome.set(code);
            }
        });
        // Returns the reference even on timeout, when it still holds null.
        waitFor(outcome);
        return outcome;
    }

    @Test
    public void anUploadWithoutAnIssuedSignatureIsRefused() throws Exception {
        assertEquals(40003, upload("made-up").get());
    }

    @Test
    public void anUploadIsPolledUntilTheConvertedFileIsReady() throws Exception {
        // the signature comes from the sign API (what callMarketApi asks for)
        String signAnswer = HttpUtil.postRaw("http://common.app.example/ali/api-market-sign", "application/json",
                "{\"contenttype\":\"multipart/form-data\",\"appkey\":\"k\",\"path\":\"/v1/convert_post\",\"method\":\"POST\"}", "UTF-8");
        // The signature sits under model.sign in the answer, and it is passed unchanged to
        // uploadFile.
        String sign = new JSONObject(signAnswer).getJSONObject("model").getString("sign");

        Object uploaded = upload(sign).get();
        // When the outcome is not a TokenBean, the message shows what arrived instead: an Integer
        // error code, or null.
        assertTrue(String.valueOf(uploaded), uploaded instanceof ConvertTokenResult.TokenBean);

        AtomicReference<Object> done = new AtomicReference<>();
        // The wait below uses the same looper-advancing loop, so any delayed polls that query
        // posts get to run.
        DocConvertApi.getInstance().query(((ConvertTokenResult.TokenBean) uploaded).getToken(), 10, new ConvertCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean result) {
                done.set(result);
            }

            @Override
            public void onError(int code, String message) {
                done.set(code + " " + message);
            }
        });
        waitFor(done);
        // Errors arrive as a string of code and message, so a failure prints them in the assertion
        // message.
        assertTrue(String.valueOf(done.get()), done.get() instanceof ConvertProgressResult.ConvertProgressBean);
        ConvertProgressResult.ConvertProgressBean result = (ConvertProgressResult.ConvertProgressBean) done.get();
        assertEquals("Done", result.getStatus());
        // The file URL must end in ocr.pdf, which matches the uploaded file's base name.
        assertTrue(result.getFileUrl().endsWith("ocr.pdf"));
    }
}
