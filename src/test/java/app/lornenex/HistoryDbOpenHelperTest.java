/*
 * Stores one history record in a database opened through HistoryDbOpenHelper. It then calls
 * onUpgrade from the previous schema version to the current one. Finally it checks through a new
 * DaoSession that the record, with its url and content, is still there.
 */
package app.lornenex;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.dao.RecordEntity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDbOpenHelperTest {

    @Test
    public void schemaUpgradeKeepsTheStoredHistory() {
        // A dedicated file name keeps this database apart from the app's usual history file.
        HistoryDbOpenHelper helper = new HistoryDbOpenHelper(RuntimeEnvironment.getApplication(), "upgrade-test.db");
        Database db = helper.getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        RecordEntity record = new RecordEntity(null, "2024-06-01", 4, "/p.jpg", 0, "text");
        session.getHistoryDao().insert(record);

        // onUpgrade is called directly with SCHEMA_VERSION - 1, on the same open db that already
        // holds the row.
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION - 1, DaoMaster.SCHEMA_VERSION);

        // A new session is built after the upgrade, so the checks read the table as it stands
        // then.
        DaoSession after = new DaoMaster(db).newSession();
        assertEquals(1, after.getHistoryDao().count());
        RecordEntity kept = after.getHistoryDao().loadAll().get(0);
        assertEquals("/p.jpg", kept.getUrl());
        assertEquals("text", kept.getContent());
    }
}
