/*
 * Covers two flows. The scan result page, opened with text in the IDENTIFY_QR_CODE_RESULT_DATA
 * extra, shows it and copies it to the clipboard. A whole scan is started through IdentifyManager
 * on a plain activity: the scanner asks for a picture, the test answers with a PNG written to the
 * cache folder, and the starting page then opens the detail page or the result page, chosen by the
 * directToDetail flag, or nothing at all. A picture without a code opens nothing and shows exactly
 * one toast.
 */
package app.module.identify.ui.identify.page.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.maning.mlkitscanner.scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import com.app.identify.AppResources;

import app.lornenex.IdentifyManager;
import app.modules.identify.ui.identify.result.QrCodeResultActivity;
import util.QrCodeGenerator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanResultActivityTest {

    private ScanResultActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class);
        // For a null code the extra is left out entirely rather than put as null.
        if (code != null) intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", code);
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void showsTheScannedTextAndCopiesIt() {
        ScanResultActivity activity = open("https://example.org/qr?id=7");

        assertEquals("https://example.org/qr?id=7",
                ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());
        activity.findViewById(AppResources.id.tv_copy).performClick();
        // The copy is checked through item 0 of the primary clip.
        assertEquals("https://example.org/qr?id=7", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutTextNothingIsCopied() {
        ScanResultActivity activity = open(null);

        activity.findViewById(AppResources.id.tv_copy).performClick();
        // Copying with no text leaves the clipboard with no primary clip at all, not an empty one.
        assertFalse(clipboard().hasPrimaryClip());
    }

    /**
     * Writes the bitmap as a lossless PNG (the quality argument is ignored for PNG) to a fixed
     * cache file, replaced on each call, and returns a file URI for it.
     */
    private static Uri picture(Bitmap bitmap) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The stream is closed before the URI is returned, so the file is complete when the
        // scanner reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Starts the scan from a page and answers the scanner's picture request with the picture. */
    private static Activity scan(Bitmap picture, boolean directToDetail) throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().startQrScan(page, directToDetail);
        // Robolectric records the scanner's launch instead of running it, so the scanner is built
        // from that recorded intent.
        Intent scanIntent = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // The scanner's picture request is taken right after its setup so the answer below can be
        // paired with it.
        Intent pick = org.robolectric.Shadows.shadowOf(scanner).getNextStartedActivityForResult().intent;
        // RESULT_OK with the file URI as data stands for the user picking that picture; whatever
        // the scan leads to is then read from page.
        org.robolectric.Shadows.shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(picture)));
        return page;
    }

    @Test
    public void scannedCodeOpensTheDetailWithItsText() throws Exception {
        // Text with colons and semicolons checks that the scanned text reaches the detail page
        // unchanged.
        Activity page = scan(QrCodeGenerator.createQrBitmap("WIFI:S:home;P:12345678;;"), true);

        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, next).setup().get();
        assertEquals("WIFI:S:home;P:12345678;;", ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());
    }

    @Test
    public void scannedCodeOpensTheResultPage() throws Exception {
        Activity page = scan(QrCodeGenerator.createQrBitmap("https://example.org/a"), false);

        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), next.getComponent().getClassName());
        // The result page gets the text under the same extra key the detail page reads.
        assertEquals("https://example.org/a", next.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));
    }

    @Test
    public void pictureWithoutACodeOpensNothing() throws Exception {
        // A 200 by 200 all-white bitmap holds nothing to decode.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        Activity page = scan(blank, true);

        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        // The page may have recorded the scanner's ACTION_PICK request first; that one entry is
        // skipped before checking that nothing else was started.
        if (next != null && Intent.ACTION_PICK.equals(next.getAction())) {
            next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity(); // the scanner's picture request
        }
        assertEquals(null, next);
        // Queued main-looper tasks are run so a posted toast is counted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
