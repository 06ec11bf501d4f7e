/*
 * Checks the history detail page and the photo viewer it opens. A record is placed in MemoryStore
 * under HISTORY_DETAIL_DATA before the page is built, and the test waits on the main looper until
 * the saved text shows. It then taps the cover and builds the photo page from the intent that
 * started. The picture's 40 px width shows that the image came from the record's path. A second
 * test opens the photo page with an empty intent and expects it to finish.
 */
package app.modules.identify.ui.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.dao.RecordEntity;
import app.image.MemoryStore;
import app.modules.identify.AppResources;
import app.recognition.RecognitionTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailActivityTest {

    @Test
    public void wordRecordShowsItsTextAndOpensItsPhoto() throws Exception {
        // A 40 by 30 PNG with no embedded text; its width is what the photo page is checked
        // against at the end.
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "history"), "d.png", 40, 30, 0xAA2222, null);
        // A saved text recognition (type 2), as the history list hands it over on a tap.
        RecordEntity record = new RecordEntity(1L, "2026-12-16", 2, pic.getAbsolutePath(), 0, "识别出的文字");
        // Stored before the activity is built so the page can find it during setup.
        MemoryStore.getInstance().put("HISTORY_DETAIL_DATA", record);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class).setup().get();
        // Polls for up to 3 seconds, idling the main looper each round, because the text can
        // arrive from background work. If the text is still missing, the assert below prints every
        // shown text.
        RecognitionTestSupport.await(() -> RecognitionTestSupport.texts(detail.getWindow().getDecorView()).contains("识别出的文字"), 3000);
        assertTrue(RecognitionTestSupport.texts(detail.getWindow().getDecorView()).toString(),
                RecognitionTestSupport.texts(detail.getWindow().getDecorView()).contains("识别出的文字"));

        detail.findViewById(AppResources.id.iv_cover).performClick();
        // Removes the intent from the shadow's queue; the result is null if the click started
        // nothing.
        Intent photo = shadowOf(detail).getNextStartedActivity();
        assertNotNull(photo);
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup().get();
        ImageView image = view.findViewById(AppResources.id.photo_view);
        assertEquals(40, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void photoPageWithoutAFileCloses() {
        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class, new Intent()).setup().get();
        assertTrue(view.isFinishing());
    }
}
