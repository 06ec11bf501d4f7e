/*
 * Checks that the QR-code creation page takes its text from the shared in-memory store, draws a
 * code that decodes back to that text, and on completion puts the same bitmap in the store under
 * "qrCodeImg", starts the preview page and finishes. Text passes between pages through the store,
 * not intent extras, so the key is put before the page is built. With empty text the page finishes
 * during setup.
 */
package app.module.identify.ui.identify.page.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.image.MemoryStore;
import app.module.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateQrCodeActivityTest {

    @Test
    public void drawsTheCodeAndHandsItToThePreview() throws Exception {
        MemoryStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "扫一扫 hello 123");
        CreateQrCodeActivity activity = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();

        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(AppResources.id.iv_qr_code)).getDrawable()).getBitmap();
        // Decoding through the preview test's helper checks the code's content rather than its
        // pixels.
        assertEquals("扫一扫 hello 123", QrCodePreviewActivityTest.decode(shown));

        activity.findViewById(AppResources.id.tv_complete).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrCodePreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview gets the drawn bitmap through the store, not through the intent just
        // started.
        assertEquals(shown, MemoryStore.getInstance().get("qrCodeImg"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTextThePageCloses() {
        // Empty text, not a missing key, is the case checked here.
        MemoryStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "");
        CreateQrCodeActivity activity = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
