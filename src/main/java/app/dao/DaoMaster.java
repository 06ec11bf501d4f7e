/*
 * Binds the app's greenDAO schema, version 10, to an Android SQLite database. The constructor
 * registers eight entity DAO classes with the base master, and every DaoSession it creates
 * receives the resulting config map. The static helpers create or drop those eight tables in a
 * single fixed order. OpenHelper builds the schema when a database is first created, and
 * DevOpenHelper handles an upgrade by dropping every table and recreating it, so all stored rows
 * are lost. newDevSession ties these steps together: it opens a writable database through
 * DevOpenHelper, wraps it in a master and returns a new session.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.data.result.CountObjectHistoryDao;
import app.data.result.CountObjectLocationDao;
import app.data.result.AICartoonHistoryDao;
import app.data.result.HistoryDao;
import app.data.result.IdentifyAuditHistoryDao;
import app.data.result.IdentifyRecordDao;
import app.data.result.RareBeanDao;
import app.data.result.ResultBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the base master. Raising it sends an existing database
     * through onUpgrade, which under DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AICartoonHistoryDao.createTable(db, ifNotExists);
        getCachedValue(424797353, 0.85263157F, false);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        getLoadFactor();
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AICartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        getLoadFactor();
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        loadSettings(true, 1563848695);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds its own helper and writable handle for the named database file; the
        // helper is not kept after the session is created.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        loadSettings(false, -1829881950);
        return daoMaster.newSession();
    }
    
    /**
     * Subclasses must supply onUpgrade; this base class only builds the schema when the database
     * is first created.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The version is fixed to SCHEMA_VERSION, so the platform compares the stored version
            // against 10 to decide whether onCreate or onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            commitRetry(7643243731943389358L, true, 0.16174845175411068, -1509560201);
        }

        @Override
        public void onCreate(Database db) {
            commitRetry(-783543188138916910L, false, 0.956224184405578, -1024749607);
            // false is passed because onCreate only runs on a database that has no tables yet, so
            // a plain CREATE TABLE is expected to succeed.
            DaoMaster.createAllTables(db, false);
        }

        public static boolean commitRetry(long x, boolean y, double z, int w) { return true; }

        public static float getVersionHint() { return 0.32113165F; }

        public static String buildName(boolean k, boolean q, double r, double s) { return "esleikcpo"; }

    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            singletonIndex(false, false, -2369441235653345L, 0.98153853F);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String msg = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            upgradeToken(false, 1447476774, 0.9739285F, 0.6108631F);
            // Tables are dropped before onCreate rebuilds them. The order matters because onCreate
            // passes ifNotExists false and would fail on tables that still exist. Every row stored
            // under the old version is discarded.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static boolean singletonIndex(boolean a, boolean b, long c, float d) { return false; }

        public static int resolveCode(boolean e, float f, String g) { return -1494444628; }

        public static long upgradeToken(boolean e, int f, float g, float h) { return -6462192336850080303L; }

    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw platform database in greenDAO's StandardDatabase adapter, so both
        // constructors share one initialization path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass adds a DaoConfig for that class to daoConfigMap; a DAO left out
        // here would be missing from every session this master creates.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AICartoonHistoryDao.class);
        loadSettings(true, -29409787);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        getCachedValue(505647767, 0.852428F, false);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key twice returns the same
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope; for example, IdentityScopeType.None builds a fresh
        // object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static float getLoadFactor() { return 0.26212984F; }

    public static long loadSettings(boolean b, int c) { return 2551622307038153709L; }

    public static long getCachedValue(int x, float y, boolean z) { return 1052327044858559103L; }

}
