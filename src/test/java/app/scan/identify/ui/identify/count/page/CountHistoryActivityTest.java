/*
 * Checks the count history pages under Robolectric. A count record is written straight into the
 * database with three box rows tied to it by parent id. The history list must show it under its
 * day, and the detail page, given that record through the shared MemoryStore, must total three
 * boxes. A second test expects the detail page to finish when the store holds no record. The
 * database must be initialised before any DAO call, and the store key must be set before the
 * detail activity is built.
 */
package app.scan.identify.ui.identify.count.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.dao.ImageEntity;
import app.dao.LocationBean;
import app.image.MemoryStore;
import app.lornenex.HistoryManager;
import app.recognition.RecognitionTestSupport;
import app.scan.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountHistoryActivityTest {

    @Test
    public void savedCountIsListedByDayAndItsDetailShowsTheBoxes() throws Exception {
        // Must run before getCountObjectDao or getRecordDao are used, since both DAOs come from
        // the database set up here.
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        // Writes a picture file under the app's files directory so the saved record has a real
        // path to point at.
        File pic = RecognitionTestSupport.spots(new File(RuntimeEnvironment.getApplication().getFilesDir(), "countHistory"), "saved.png", 280, 120, 3);
        // What CountResultActivity saves: the picture's record (path, type, day) and one row per box.
        long id = HistoryManager.getInstance().getCountObjectDao().insert(new ImageEntity(null, pic.getAbsolutePath(), 1201, "2026-12-16", 0, 0));
        // Three 40x40 boxes in one row, at left 40, 120 and 200, all with top 40; the detail page
        // is expected to count these rows, giving "3".
        for (int i = 0; i < 3; i++) {
            LocationBean box = new LocationBean();
            box.setLeft(40 + 80 * i);
            box.setTop(40);
            box.setWidth(40);
            box.setHeight(40);
            // The parent id ties each box row to the picture record inserted above; without it the
            // detail page would find no boxes for the record.
            box.setParentId(id);
            HistoryManager.getInstance().getRecordDao().insert(box);
        }

        CountHistoryActivity list = Robolectric.buildActivity(CountHistoryActivity.class).setup().get();
        // The list may fill after setup, so this polls the screen texts for the record's day for
        // up to 5000 ms before the assertion.
        RecognitionTestSupport.await(() -> RecognitionTestSupport.texts(list.getWindow().getDecorView()).contains("2026-12-16"), 5000);
        // The message is the collected screen texts, so a failure shows what the list did display
        // instead of the day.
        assertTrue(RecognitionTestSupport.texts(list.getWindow().getDecorView()).toString(),
                RecognitionTestSupport.texts(list.getWindow().getDecorView()).contains("2026-12-16"));

        // A tap on the record hands it to the detail page.
        List<ImageEntity> saved = HistoryManager.getInstance().getCountObjectDao().loadAll();
        // The last row loaded is taken to be the record inserted above; the detail activity reads
        // it from this store key when it is created.
        MemoryStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", saved.get(saved.size() - 1));
        CountHistoryDetailActivity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class).setup().get();
        assertEquals("3", ((TextView) detail.findViewById(AppResources.id.tv_total_count)).getText().toString());
    }

    @Test
    public void detailWithoutARecordCloses() {
        // Clears any record left under the key by another test, so the detail page really starts
        // with nothing to show.
        MemoryStore.getInstance().remove("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        CountHistoryDetailActivity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class, new Intent()).setup().get();
        assertTrue(detail.isFinishing());
    }
}
