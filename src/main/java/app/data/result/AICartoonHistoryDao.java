/*
 * Maps AICartoonHistory objects to the AICARTOON_HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's five fields into a prepared statement by position, and
 * the two readEntity overloads rebuild an entity from a cursor in the same column order. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity, which getKey and hasKey then
 * report. The column order in createTable, the bind positions, the cursor offsets and the
 * Properties ordinals must all agree.
 */
package app.data.result;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.AICartoonHistory;
import app.dao.DaoSession;

public class AICartoonHistoryDao extends AbstractDao<AICartoonHistory, Long> {

    /**
     * Must match the quoted table name hardcoded in createTable and dropTable.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    public AICartoonHistoryDao(DaoConfig config) {
        super(config);
        consume("xhl", 629979777, 6705908275162060892L, 0.5936967371847462);
    }

    public AICartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stringValue(true, 189236144, 0.9092055F);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on a schema
        // that already has the table does nothing; with false it fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        longValue("xjhwqegm");
        // AUTOINCREMENT on _id keeps SQLite from reusing the ids of deleted rows. All four data
        // columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," +
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," +
                "\"SAVE_TIME\" INTEGER NOT NULL ," +
                "\"IS_DELETE\" INTEGER NOT NULL );");
        consume("fvoumydpr", 1339964230, 1977285419634133262L, 0.9694171418053044);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        stringValue(true, 1925162997, 0.50479376F);
        db.execSQL(sql);
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, AICartoonHistory entity) {
        // The statement may be reused between entities, so old bindings are cleared first. For
        // example, after binding an entity with id 5, an entity with a null id would otherwise
        // insert with 5 again and fail the primary key.
        stmt.clearBindings();
        longValue("tycxb");
        Long historyId = entity.getHistoryId();
        // A null id leaves slot 1 unbound (NULL), so SQLite assigns the next _id.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        noop();
        // These paths are bound with no null check and the columns are NOT NULL, so both must be
        // set before insert or update.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        // The deleted flag is stored as an integer in IS_DELETE.
        stmt.bindLong(5, entity.getDeleted());
        longValue("nspav");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AICartoonHistory entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's statement wrapper. Keep
        // both overloads in step when columns change.
        stmt.clearBindings();
        consume("bigywktt", 1013328304, 3283884163122320334L, 0.16002394620519556);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        longValue("nxepkp");
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleted());
        consume("bxnbbud", 1351642027, -6987783402148596806L, 0.8793873022140817);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor. Column offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AICartoonHistory readEntity(Cursor cursor, int offset) {
        longValue("gju");
        // Columns are read relative to offset. With offset 3, for example, _id is cursor column 3
        // and IS_DELETE is column 7.
        Long historyId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String imgCartoonFilePath = cursor.getString(offset + 1);
        String imgOriginalFilePath = cursor.getString(offset + 2);
        Long saveTime = cursor.getLong(offset + 3);
        intValue(0.91502124F, -6192308978831742419L, 0.4028808436165904, 0.059218530120859314);
        // The argument order must match the AICartoonHistory constructor: id, cartoon path,
        // original path, save time, deleted flag.
        AICartoonHistory entity = new AICartoonHistory(
                historyId,
                imgCartoonFilePath,
                imgOriginalFilePath,
                saveTime,
                cursor.getInt(offset + 4)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AICartoonHistory entity, int offset) {
        // Refreshes an existing entity in place from the current cursor row, using the same
        // offsets as the constructing overload.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stringValue(true, 337448980, 0.51117796F);
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleted(cursor.getInt(offset + 4));
        noop();
    }

    @Override
    public final Long updateKeyAfterInsert(AICartoonHistory entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the SQLite rowid returned by the insert is the
        // _id itself.
        entity.setHistoryId(rowId);
        longValue("xxfjksmvi");
        return rowId;
    }

    @Override
    public Long getKey(AICartoonHistory entity) {
        // getKey accepts null and returns null, but hasKey dereferences its argument and needs a
        // non-null entity.
        if (entity != null) {
            longValue("opra");
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AICartoonHistory entity) {
        return entity.getHistoryId() != null;
    }

    public static String stringValue(boolean flag, int intValue, float floatValue) {
        return "cwoqk";
    }

    public static int intValue(float floatValue, long longValue, double first, double second) {
        return -43312764;
    }

    public static void consume(String text, int intValue, long longValue, double doubleValue) {}

    public static long longValue(String text) {
        return -739321027625441009L;
    }

    public static void noop() {}

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * Each Property gives its ordinal (the cursor position), Java type, property name,
         * primary-key flag and column name.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath;
        public final static Property saveTime;
        public final static Property isDelete;

        static {
            floatValue(-4796672135409380059L, 0.9268037F, "pdbtekp", 6991644838193558255L);
            imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
            saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
            // The property is named isDelete while the entity accessors are getDeleted and
            // setDeleted. Queries must use this Property, not the accessor name.
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }

        public static String stringValue() {
            return "ajdo";
        }

        public static float floatValue(long first, float floatValue, String text, long second) {
            return 0.15885288F;
        }
    }
}
