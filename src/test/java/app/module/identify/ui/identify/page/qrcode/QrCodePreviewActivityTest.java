/*
 * Checks the preview page against a code drawn by the app's generator: the bitmap goes into the
 * shared store under the key the creation page writes, the text goes in the intent's "content"
 * extra, and the page must show both. decode is also used by the creation test to read back the
 * code it draws.
 */
package app.module.identify.ui.identify.page.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.image.MemoryStore;
import com.app.identify.AppResources;
import util.QrCodeGenerator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodePreviewActivityTest {

    /**
     * Copies the bitmap's ARGB pixels into an int array, wraps them as a luminance source,
     * binarizes them with HybridBinarizer and lets MultiFormatReader find any supported code; the
     * reader throws when nothing is found, so a test fails instead of comparing null.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // A stride of w reads each row straight after the previous one, with no padding.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    private QrCodePreviewActivity open(String content) {
        // The bitmap is stored before the activity is built, so it is in place when the page sets
        // up.
        MemoryStore.getInstance().put("qrCodeImg", QrCodeGenerator.createQrBitmap(content));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodePreviewActivity.class).putExtra("content", content);
        return Robolectric.buildActivity(QrCodePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCodeForItsText() throws Exception {
        QrCodePreviewActivity activity = open("二维码 https://example.org/7");

        ImageView image = activity.findViewById(AppResources.id.iv_qr_code);
        // Decoding the shown image proves the page displays the stored code, not just any bitmap.
        assertEquals("二维码 https://example.org/7", decode(((BitmapDrawable) image.getDrawable()).getBitmap()));
        assertEquals("二维码 https://example.org/7", ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());

    }
}
