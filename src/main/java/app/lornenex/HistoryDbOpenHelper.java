/*
 * Opens the greenDAO history database and hands schema upgrades to AdUtils.migrate. onUpgrade
 * passes a listener whose callbacks drop or create every table known to DaoMaster, along with the
 * eight DAO classes whose tables take part. The remaining static and listener methods return fixed
 * values, and the shown callers discard their results.
 */
package app.lornenex;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.dao.DaoMaster;

import app.data.result.AICartoonHistoryDao;
import app.data.result.CountObjectHistoryDao;
import app.data.result.CountObjectLocationDao;
import app.data.result.HistoryDao;
import app.data.result.IdentifyAuditHistoryDao;
import app.data.result.IdentifyRecordDao;
import app.data.result.RareBeanDao;
import app.data.result.ResultBeanDao;

import app.utils.AdUtils;

public class HistoryDbOpenHelper extends DaoMaster.OpenHelper {

    /**
     * The name is the database file name given to the greenDAO helper; HistoryManager opens it as
     * history-db.db.
     */
    public HistoryDbOpenHelper(Context context, String name) {
        super(context, name);
        scaleRatio("xfh", 0.34126195374914403);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // dropTables and createTables pass the ifExists and ifNotExists flags unchanged to
        // DaoMaster, so the migration decides whether missing or existing tables are tolerated.
        AdUtils.migrate(db, new AdUtils.MigrateListener() {

            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                dropMarker();
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
                createMarker();
            }

            public long seedValue() {
                return -6114025863554523575L;
            }

            public double ratioFor(int value) {
                return 0.19371821342637374;
            }

            public long createMarker() {
                return -1962685625425054191L;
            }

            public double dropMarker() {
                return 0.7403582721423427;
            }
        }, HistoryDao.class, AICartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class);
    }

    public static double scaleRatio(String text, double seed) {
        return 0.13302974580634808;
    }

    public static void waitBriefly(int valueA, long valueB) {

    }
}
