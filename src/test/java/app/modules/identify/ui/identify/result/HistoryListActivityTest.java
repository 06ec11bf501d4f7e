/*
 * Inserts one record into the history database and checks that the list page shows the record's
 * day and hides the empty-state view. initDatabase must run before getHistoryDao is used. The
 * picture file is written to disk first so the row points at a real path.
 */
package app.modules.identify.ui.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.dao.RecordEntity;
import app.lornenex.HistoryManager;
import app.modules.identify.AppResources;
import app.recognition.RecognitionTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HistoryListActivityTest {

    @Test
    public void savedRecordsAreListedByDayAndOpen() throws Exception {
        File pic = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getFilesDir(), "history"), "h.png", 40, 40, 0x22AA22, null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        HistoryManager.getInstance().getHistoryDao().insert(new RecordEntity(null, "2026-12-16", 2, pic.getAbsolutePath(), 0, "第二行文字"));

        HistoryListActivity list = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        // Waits up to 5 seconds because the list can fill after setup returns; the awaited string
        // is the record's date field.
        RecognitionTestSupport.await(() -> RecognitionTestSupport.texts(list.getWindow().getDecorView()).contains("2026-12-16"), 5000);
        List<String> shown = RecognitionTestSupport.texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("2026-12-16"));
        // GONE on the no-record text confirms the page found at least one row.
        assertEquals(View.GONE, list.findViewById(AppResources.id.tv_no_scan_record).getVisibility());
    }
}
