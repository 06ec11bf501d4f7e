/*
 * Checks the result page for animal recognition. The parsed answer is stored in MemoryStore under
 * the key the page reads, and the photo path and IDENTIFY_TYPE 5 go in the intent. The page must
 * show the top name and score as a percentage and save a history row with that name and path. The
 * database must be initialised before the page saves. A type without an audit page makes the page
 * finish.
 */
package com.app.identify.ui.identify.audit.result;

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

import app.dao.HistoryBean;
import app.image.MemoryStore;
import app.lornenex.HistoryManager;
import app.recognition.RecognitionTestSupport;
import com.app.identify.AppResources;
import parser.ItemResultParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifyAuditResultActivityTest {

    @Test
    public void animalAnswerIsShownAndSavedToHistory() throws Exception {
        // Sets up the database that the page writes history to and that getEventDao reads here.
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        File photo = RecognitionTestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "audit"), "cat.png", 60, 40, 0x996633, null);
        // What AuditIdentifyCameraActivity stores from the animal answer before opening the page.
        MemoryStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", new ItemResultParser().parse(
                "{\"result\":[{\"name\":\"棕色动物\",\"score\":0.8765,\"baike_info\":{\"description\":\"图像 60×40\"}},"
                        + "{\"name\":\"灰色动物\",\"score\":0.1}]}"));
        // IDENTIFY_TYPE 5 is the type this page handles with the animal answer stored above.
        Intent intent = new Intent().putExtra("originalFilePath", photo.getAbsolutePath()).putExtra("IDENTIFY_TYPE", 5);
        IdentifyAuditResultActivity page = Robolectric.buildActivity(IdentifyAuditResultActivity.class, intent).setup().get();

        assertEquals("棕色动物", ((TextView) page.findViewById(AppResources.id.tv_name)).getText().toString());
        // 0.8765 x 100 shown with two decimals and a percent sign is "87.65%".
        assertEquals("87.65%", ((TextView) page.findViewById(AppResources.id.tv_similarity_value)).getText().toString());
        List<HistoryBean> saved = HistoryManager.getInstance().getEventDao().loadAll();
        // The last row loaded is taken to be the one the page saved while it was being created.
        assertEquals("棕色动物", saved.get(saved.size() - 1).getTitle());
        assertEquals(photo.getAbsolutePath(), saved.get(saved.size() - 1).getPath());
    }

    @Test
    public void aTypeWithoutAuditPageCloses() {
        IdentifyAuditResultActivity page = Robolectric.buildActivity(IdentifyAuditResultActivity.class,
                new Intent().putExtra("IDENTIFY_TYPE", 6)).setup().get();
        assertTrue(page.isFinishing());
    }
}
