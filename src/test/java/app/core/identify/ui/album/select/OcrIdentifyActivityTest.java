package app.core.identify.ui.album.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.convert.bean.PathItem;
import app.lornenex.Navigator;
import app.main.AppStart;
import app.ocr.export.OcrExportDialog;
import app.ocr.export.OcrExportSuccessDialog;
import app.recognition.RecognitionTestSupport;
import app.scan.identify.AppResources;
import app.sdk.identify.feature.identify.ui.loading.LoadingDialog;
import identify.dialog.VipAdTipDialog;

/** OCR (home entry, Navigator id 2): a picture from the album is read, copied and exported to Word and PDF. */
@RunWith(RobolectricTestRunner.class)
public class OcrIdentifyActivityTest {

    @Test
    public void recognisedTextIsShownCopiedAndExported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent identify = pickedFromAlbum("page.png");

        OcrIdentifyActivity ocr = Robolectric.buildActivity(OcrIdentifyActivity.class, identify).setup().get();
        ocr.findViewById(AppResources.id.tv_operation).performClick();
        watchAdOnVipTip(ocr.getSupportFragmentManager(), () -> shadowOf(ocr).peekNextStartedActivity() != null);
        RecognitionTestSupport.await(() -> shadowOf(ocr).peekNextStartedActivity() != null, 15000);
        Intent next = shadowOf(ocr).getNextStartedActivity();
        assertNotNull("no result page", next);
        assertEquals(OcrResultActivity.class.getName(), next.getComponent().getClassName());

        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, next).setup().get();
        TextView content = result.findViewById(AppResources.id.tv_content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("text not laid out", content.getWidth() > 0 && content.getHeight() > 0);
        // The server reads no words in a plain picture and says what it sees: size and main colour.
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("160×90"));

        // The copy tool puts the text on the clipboard.
        tool(result, AppResources.string.pub_identify_copy);
        ClipboardManager cm = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Export to Word (second format) and to PDF (first): each ends in the success dialog with the file on disk.
        tool(result, AppResources.string.pub_identify_export);
        OcrExportDialog export = (OcrExportDialog) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        for (int format : new int[]{1, 0}) {
            RecyclerView formats = export.getView().findViewById(AppResources.id.rv_content);
            formats.findViewHolderForAdapterPosition(format).itemView.performClick();
            export.getView().findViewById(AppResources.id.tv_export).performClick();
            watchAdOnVipTip(export.getChildFragmentManager(), () -> export.getChildFragmentManager().findFragmentByTag("exportSuccess") != null);
            // the conversion's status is polled once a second: the main looper's clock moves on
            for (int i = 0; i < 1000 && export.getChildFragmentManager().findFragmentByTag("exportSuccess") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            OcrExportSuccessDialog done = (OcrExportSuccessDialog) export.getChildFragmentManager().findFragmentByTag("exportSuccess");
            assertNotNull("no success dialog", done);
            String suffix = format == 1 ? ".doc" : ".pdf";
            File[] saved = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles((d, n) -> n.endsWith(suffix));
            assertTrue(suffix, saved.length == 1 && saved[0].length() > 0);
            done.getView().findViewById(AppResources.id.tv_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deletedPictureLeavesNoLoadingDialog() throws Exception {
        // The album answers with a picture that is then deleted before it is read.
        Intent identify = pickedFromAlbum("gone.png");
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album/gone.png").delete());

        OcrIdentifyActivity ocr = Robolectric.buildActivity(OcrIdentifyActivity.class, identify).setup().get();
        boolean[] loadingShown = {false};
        ocr.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                loadingShown[0] |= f instanceof LoadingDialog;
            }
        }, false);
        ocr.findViewById(AppResources.id.tv_operation).performClick();
        watchAdOnVipTip(ocr.getSupportFragmentManager(), () -> loadingShown[0]);
        assertTrue("recognition did not start", RecognitionTestSupport.await(() -> loadingShown[0], 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        LoadingDialog loading = (LoadingDialog) ocr.getSupportFragmentManager().findFragmentByTag("loading");
        assertTrue("loading dialog still shown", loading == null || loading.getDialog() == null || !loading.getDialog().isShowing());
    }

    /** From the app's start, the OCR entry's take-picture page gets the named picture from the album and goes on. */
    private static Intent pickedFromAlbum(String name) throws Exception {
        FragmentActivity home = AppStart.toHome(false).get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Navigator.getInstance().openFeatureById(home, 2);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(TakePicOcrActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities(); // the start's own screens
        TakePicOcrActivity take = Robolectric.buildActivity(TakePicOcrActivity.class, open).setup().get();
        TextView complete = take.findViewById(AppResources.id.tv_complete);
        assertEquals(View.INVISIBLE, complete.getVisibility()); // nothing chosen yet

        // The album answers with the picked picture (request 9000).
        File file = RecognitionTestSupport.picture(new File(app.getCacheDir(), "album"), name, 160, 90, 0x3366CC, null);
        ArrayList<PathItem> picked = new ArrayList<>();
        picked.add(new PathItem(file.getAbsolutePath()));
        take.onActivityResult(9000, 9001, new Intent().putExtra("selectAlbumData", picked));
        RecognitionTestSupport.await(() -> complete.getVisibility() == View.VISIBLE, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("complete not laid out", complete.getWidth() > 0);
        complete.performClick();
        Intent identify = shadowOf(take).getNextStartedActivity();
        assertEquals(OcrIdentifyActivity.class.getName(), identify.getComponent().getClassName());
        return identify;
    }

    /**
     * A user who is not VIP gets the VIP tip once the ad configuration has arrived; its watch-ad option goes on
     * when the reward ad calls back (before that, the code itself skips the VIP check and {@code done} comes first).
     */
    private static void watchAdOnVipTip(FragmentManager fm, BooleanSupplier done) throws InterruptedException {
        RecognitionTestSupport.await(() -> done.getAsBoolean() || vipTip(fm) != null, 10000);
        if (vipTip(fm) != null) {
            vipTip(fm).getView().findViewById(AppResources.id.ll_experience).performClick();
        }
    }

    private static Fragment vipTip(FragmentManager fm) {
        return fm.getFragments().stream().filter(f -> f instanceof VipAdTipDialog && f.getView() != null).findFirst().orElse(null);
    }

    /** Taps the result page's tool with the given title. */
    private static void tool(OcrResultActivity result, int title) {
        String text = result.getString(title);
        View found = null;
        for (View v : RecognitionTestSupport.views(result.getWindow().getDecorView())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                found = v;
            }
        }
        assertNotNull(text, found);
        RecognitionTestSupport.clickUp(found);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
