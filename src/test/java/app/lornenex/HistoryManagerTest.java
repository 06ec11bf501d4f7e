/*
 * Tests HistoryManager, a shared instance whose DAO session is cleared and opened again before
 * each test. The cases cover history grouped by the title day, newest first, with attached
 * FileRecord results, and records hidden by status 1. They also cover the per-type daily count in
 * the visit table and two flags computed over rare-data rows. Rows are written straight into the
 * DAOs the manager exposes, and the checks go through its query methods.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dao.FileRecord;
import app.dao.IdentifyRecord;
import app.dao.RareBean;
import app.dao.RecordEntity;
import app.model.HistoryEntry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryManagerTest {

    private HistoryManager manager;

    @Before
    public void openDatabase() {
        manager = HistoryManager.getInstance();
        // The shared instance outlives each test, so its session is set to null before
        // initDatabase runs again with this test's application.
        manager.setDaoSession(null);
        manager.initDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * The day string goes into title, which the grouped list reports as each group's getText.
     * insertOrReplace returns the new row id.
     */
    private long save(String day, int type, String path) {
        RecordEntity record = new RecordEntity();
        record.setType(type);
        record.setTitle(day);
        record.setUrl(path);
        return manager.getHistoryDao().insertOrReplace(record);
    }

    @Test
    public void savedRecordsAreListedByDayNewestFirstWithTheirResults() {
        long first = save("2024-05-01", 4, "/a.jpg");
        save("2024-05-03", 5, "/b.jpg");
        long third = save("2024-05-03", 6, "/c.jpg");
        FileRecord result = new FileRecord();
        result.setMimeType("绿色植物");
        result.setSize(0.8);
        // The result row is linked to the first record by storing that record's id in createTime.
        // The last assertion finds the result in that record's items.
        result.setCreateTime(first);
        manager.getSummaryDao().insert(result);

        List<HistoryEntry> days = manager.loadHistoryGroupedByDate();

        // Three records on two days give two groups, and the day with two records comes first.
        assertEquals(2, days.size());
        assertEquals("2024-05-03", days.get(0).getText());
        assertEquals(2, days.get(0).getCovers().size());
        // Within that day, the later-inserted record, id third, is first among the covers.
        assertEquals(Long.valueOf(third), days.get(0).getCovers().get(0).getEntityId());
        RecordEntity oldest = days.get(1).getCovers().get(0);
        assertEquals("/a.jpg", oldest.getUrl());
        assertEquals("绿色植物", oldest.getItems().get(0).getMimeType());
    }

    @Test
    public void deletedRecordsLeaveTheListAndTheRecentRow() {
        save("2024-05-01", 4, "/a.jpg");
        long gone = save("2024-05-02", 4, "/b.jpg");
        RecordEntity record = manager.getHistoryDao().load(gone);
        // Status 1 on the second record removes it from both the grouped list and the recent list.
        record.setStatus(1);
        manager.updateHistory(record);

        List<HistoryEntry> days = manager.loadHistoryGroupedByDate();
        assertEquals(1, days.size());
        assertEquals("2024-05-01", days.get(0).getText());
        assertEquals(1, manager.loadRecentHistory().size());

        manager.getHistoryDao().deleteAll();
        // With no rows left, the grouped list is null rather than empty.
        assertNull(manager.loadHistoryGroupedByDate());
    }

    @Test
    public void dailyCountReachesItsLimitOnlyWithTodaysRecordsOfThatType() {
        long now = System.currentTimeMillis();
        manager.getVisitDao().insert(new IdentifyRecord(null, now, 4));
        // This row is 2 * 24 * 3600 * 1000 = 172,800,000 ms before now, two days back, so it does
        // not count for today.
        manager.getVisitDao().insert(new IdentifyRecord(null, now - 2 * 24 * 3600 * 1000L, 4));
        manager.getVisitDao().insert(new IdentifyRecord(null, now, 5));
        // Type 4 has one row today, which is enough for a limit of 1 but not for 2. The type-5 row
        // does not count toward it.
        assertTrue(manager.hasCountToday(4, 1));
        assertFalse(manager.hasCountToday(4, 2));
        manager.getVisitDao().insert(new IdentifyRecord(null, now, 4));
        // A second type-4 row today now satisfies the limit of 2.
        assertTrue(manager.hasCountToday(4, 2));
    }

    @Test
    public void rareFlagsFollowTheLastTwoResultsAndTodaysCount() {
        // The start of today, parsed from a yyyy-MM-dd string in the default zone, plus one hour.
        // Rows at today + 0 to 18 ms therefore all fall on today.
        long today = TimeUtils.string2Millis(TimeUtils.getNowString(new java.text.SimpleDateFormat("yyyy-MM-dd")), "yyyy-MM-dd") + 3600_000L;
        manager.getRareDataDao().insert(new RareBean(null, true, today));
        manager.getRareDataDao().insert(new RareBean(null, false, today + 1));
        // With the last two rows true then false, the flag is false. After another false, the last
        // two are false and false, and the flag becomes true.
        assertFalse(manager.isContinuousRare());
        manager.getRareDataDao().insert(new RareBean(null, false, today + 2));
        assertTrue(manager.isContinuousRare());

        // Only one true row today so far gives false. The nine added below bring today's true rows
        // to ten, and the result is then true.
        assertFalse(manager.hasEnoughRareToday());
        for (int i = 0; i < 9; i++) {
            manager.getRareDataDao().insert(new RareBean(null, true, today + 10 + i));
        }
        assertTrue(manager.hasEnoughRareToday());
    }
}
