/*
 * Tells greenDAO how RecordEntity rows are stored in a six-column table, and hands each attached
 * entity this DAO's session. Writes and reads go by position: bindValues fills slots 1 to 6 from
 * the entity's getters, readEntity rebuilds an entity from cursor columns offset to offset+5, and
 * the Properties ordinals follow the same order. A column move must therefore be made alike in
 * createTable, both bindValues, both readEntity and Properties.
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
import app.dao.RecordEntity;

/**
 * Maps RecordEntity (one identify record) to HISTORY_DAO by column position: entity id, title, type,
 * url, status and content fill _id, CREATE_DATE, IDENTIFY_TYPE, IMAGE_PATH, IS_DELETE and CONTENT.
 */
public class HistoryDao extends AbstractDao<RecordEntity, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes that null on.
     */
    private DaoSession daoSession;

    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a repeated create leaves an
        // existing table alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only IS_DELETE is NOT NULL, because getStatus is an int and is always bound; every other
        // column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CREATE_DATE\" TEXT," +
                "\"IDENTIFY_TYPE\" INTEGER," +
                "\"IMAGE_PATH\" TEXT," +
                "\"IS_DELETE\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordEntity entity) {
        // Clearing before binding keeps a null field from inheriting the previous entity's value
        // on the reused statement; a null title, type, url or content simply leaves its slot NULL.
        // For example, type null leaves slot 3 unbound, so IDENTIFY_TYPE is stored as NULL.
        stmt.clearBindings();
        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String createDate = entity.getTitle();
        if (createDate != null) {
            stmt.bindString(2, createDate);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
        String path = entity.getUrl();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getStatus());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordEntity entity) {
        // Mirror of the DatabaseStatement overload, for a raw SQLiteStatement; keep the two in
        // step.
        stmt.clearBindings();
        Long id = entity.getEntityId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String createDate = entity.getTitle();
        if (createDate != null) {
            stmt.bindString(2, createDate);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
        String path = entity.getUrl();
        if (path != null) {
            stmt.bindString(4, path);
        }
        stmt.bindLong(5, entity.getStatus());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    protected final void attachEntity(RecordEntity entity) {
        // The base class runs first, then the entity receives the session held in daoSession.
        super.attachEntity(entity);
        entity.setSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordEntity readEntity(Cursor cursor, int offset) {
        // The isNull checks turn a stored NULL back into null instead of relying on what getLong,
        // getInt or getString return for a NULL column. A NULL IDENTIFY_TYPE therefore comes back
        // as a null type. Column offset+4 is read directly because IS_DELETE cannot be NULL.
        return new RecordEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, RecordEntity entity, int offset) {
        // Refreshes an existing instance with the same column-to-field mapping as the constructing
        // overload.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordEntity entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so hasKey is true afterwards and
        // the entity can be updated or deleted by key.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordEntity entity) {
        // getKey accepts a null entity; hasKey below expects a non-null one.
        return entity != null ? entity.getEntityId() : null;
    }

    @Override
    public boolean hasKey(RecordEntity entity) {
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Properties of entity RecordEntity, in column order. */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the cursor offsets readEntity uses. Most names here differ from the
         * RecordEntity getters that bindValues calls, so match a field to its column by position,
         * not by name.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property identifyType = new Property(2, Integer.class, "identifyType", false, "IDENTIFY_TYPE");
        public final static Property imagePath = new Property(3, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property content = new Property(5, String.class, "content", false, "CONTENT");
    }
}
