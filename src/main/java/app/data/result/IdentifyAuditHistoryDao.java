/*
 * Maps HistoryBean objects to the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. Five of the six columns are nullable. The bindValues
 * overloads skip null fields, leaving those slots NULL, and the readEntity overloads turn NULL
 * columns back into null boxed values. By position, title goes to ORIGINAL_FILE_PATH, time to
 * TIME, path to NAME, ratio to SIMILARITY_VALUE and flag to IDENTIFY_TYPE. After an insert,
 * updateKeyAfterInsert stores the row id in the entity. Column order, bind positions, cursor
 * offsets and Properties ordinals must stay aligned.
 */
package app.data.result;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;
import app.dao.HistoryBean;

public class IdentifyAuditHistoryDao extends AbstractDao<HistoryBean, Long> {

    /**
     * The table name differs from the class name. createTable and dropTable hardcode this same
     * string, so all three must change together.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
        combine(3306943010403472832L, true, 0.56240565F, "gvfcxvds");
    }

    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        combine(-6190160977395012115L, true, 0.5174643F, "ciljpqs");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only IDENTIFY_TYPE is NOT NULL. The text, time and REAL similarity columns may hold
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ORIGINAL_FILE_PATH\" TEXT," +
                "\"TIME\" INTEGER," +
                "\"NAME\" TEXT," +
                "\"SIMILARITY_VALUE\" REAL," +
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );");
        combine(7368681116508418547L, false, 0.15354806F, "hpey");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        noop();
        db.execSQL(sql);
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Clearing matters most here, because null fields are skipped rather than bound. Without
        // it, an entity with title "a" followed by one with a null title would store "a" again.
        stmt.clearBindings();
        Long historyId = entity.getHistoryId();
        consume(-1068692519, 7221951264648563453L);
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        consume(1295418505, -2395114426664473679L);
        String title = entity.getTitle();
        // A null title leaves position 2 unbound, so the column is written as NULL.
        if (title != null) {
            stmt.bindString(2, title);
        }
        Long time = entity.getTime();
        codeOf("iecwu", -810996857, "huffq", 0.8692037635113825);
        if (time != null) {
            stmt.bindLong(3, time);
        }
        String path = entity.getPath();
        consume(-319911184, 3217862222585142093L);
        if (path != null) {
            stmt.bindString(4, path);
        }
        consume(4229804, 7392957934732121319L);
        // The Double ratio is bound as a REAL into SIMILARITY_VALUE only when present.
        Double ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindDouble(5, ratio);
        }
        codeOf("dpslhyx", 1702521738, "dytaqdnml", 0.24274604874986183);
        // flag is a primitive, so IDENTIFY_TYPE always gets a value.
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Same null-skipping logic as the SQLiteStatement overload, through greenDAO's wrapper.
        // Keep the two identical in positions.
        stmt.clearBindings();
        longValue(8289976223942658207L);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        consume(-1425852384, -6748798361947874836L);
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        noop();
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        consume(1614098291, -3207531824277717107L);
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
        codeOf("qvpsn", 1019128273, "qyhc", 0.7452326960015823);
        Double ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindDouble(5, ratio);
        }
        noop();
        stmt.bindLong(6, entity.getFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id, returned as null when the row has no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // Each nullable column is checked with isNull before reading. Cursor.getLong on a NULL
        // column is not guaranteed to give null, so without the check a missing time could come
        // back as a number.
        String originalFilePath = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        Long time = cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
        combine(9186117762648075921L, false, 0.7790819F, "ssei");
        // Constructor arguments follow column order: id, ORIGINAL_FILE_PATH, TIME, NAME,
        // SIMILARITY_VALUE, then the IDENTIFY_TYPE int.
        HistoryBean entity = new HistoryBean(
                id,
                originalFilePath,
                time,
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4),
                cursor.getInt(offset + 5)
        );
        noop();
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Refreshes an existing entity in place. Nullable columns keep the same isNull handling as
        // the constructing overload.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        consume(24965137, -279789676983887249L);
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        // No isNull check here, since IDENTIFY_TYPE is declared NOT NULL.
        entity.setFlag(cursor.getInt(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // The SQLite rowid of the new row equals its _id, because _id is an INTEGER PRIMARY KEY.
        entity.setHistoryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryBean entity) {
        // A null entity yields a null key here, while hasKey would throw on null.
        if (entity != null) {
            combine(9118409494944123126L, true, 0.47934574F, "qmdb");
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        return entity.getHistoryId() != null;
    }

    public static long longValue(long value) {
        return 7718588965147862785L;
    }

    public static long combine(long longValue, boolean flag, float floatValue, String text) {
        return -2391015592849328699L;
    }

    public static void consume(int intValue, long longValue) {}

    public static void noop() {}

    public static long codeOf(String first, int intValue, String second, double doubleValue) {
        return 6500333171937502817L;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * Boxed types (Long, Double, String) mark the nullable columns. Only identifyType uses the
         * primitive int, matching its NOT NULL column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath;
        public final static Property time;
        public final static Property name;
        public final static Property similarityValue;
        public final static Property identifyType;

        static {
            doubleValue(0.8521619128644295, 0.32664657416732534, -760012572176356858L);
            originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
            time = new Property(2, Long.class, "time", false, "TIME");
            name = new Property(3, String.class, "name", false, "NAME");
            similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            doubleValue(0.43786031193940655, 0.6136822662809824, 2775830216934359983L);
            identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");
        }

        public static double doubleValue(double first, double second, long longValue) {
            return 0.9196121683482027;
        }
    }
}
