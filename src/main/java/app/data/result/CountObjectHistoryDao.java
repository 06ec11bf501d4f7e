/*
 * Maps ImageEntity objects to the COUNT_OBJECT_HISTORY_DAO SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. Binding and reading go by column position. The entity's
 * title goes to ORIGINAL_FILE_PATH, type to COUNT_TYPE, url to CREATE_DATE, status to IS_DELETE
 * and count to IS_SAMPLE. The two-argument constructor keeps the DaoSession, and attachEntity
 * hands it to each entity this DAO attaches. Column order in createTable, bind positions, cursor
 * offsets and Properties ordinals must all agree.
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
import app.dao.ImageEntity;

public class CountObjectHistoryDao extends AbstractDao<ImageEntity, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
    }

    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        get();
        // Only this constructor stores the session. Under the one-argument constructor the field
        // stays null, and attachEntity passes null on to entities.
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getLong();
        // All five data columns are NOT NULL. _id uses AUTOINCREMENT, so ids of deleted rows are
        // not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," +
                "\"COUNT_TYPE\" INTEGER NOT NULL ," +
                "\"CREATE_DATE\" TEXT NOT NULL ," +
                "\"IS_DELETE\" INTEGER NOT NULL ," +
                "\"IS_SAMPLE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        db.execSQL(sql);
        get();
    }

    private DaoSession daoSession;


    @Override
    public final void bindValues(SQLiteStatement stmt, ImageEntity entity) {
        // Old bindings are cleared so that a null entityId leaves slot 1 NULL instead of a
        // previous entity's id. SQLite then assigns a fresh _id.
        stmt.clearBindings();
        getLong();
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // Title and url are bound without null checks into NOT NULL text columns, so both must be
        // non-null.
        stmt.bindString(2, entity.getTitle());
        get();
        // The int getters fill positions 3, 5 and 6, which are COUNT_TYPE, IS_DELETE and
        // IS_SAMPLE.
        stmt.bindLong(3, entity.getType());
        stmt.bindString(4, entity.getUrl());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getCount());
        getLong();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ImageEntity entity) {
        // Mirrors the SQLiteStatement overload position for position. Change both together.
        stmt.clearBindings();
        getLong();
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        get();
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
        stmt.bindString(4, entity.getUrl());
        stmt.bindLong(5, entity.getStatus());
        getLong();
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id. It is null only for a row read without a key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageEntity readEntity(Cursor cursor, int offset) {
        getLong();
        // Columns are read relative to offset. With offset 0, for example, columns 0 through 5 are
        // _id, ORIGINAL_FILE_PATH, COUNT_TYPE, CREATE_DATE, IS_DELETE and IS_SAMPLE.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String originalFilePath = cursor.getString(offset + 1);
        int countType = cursor.getInt(offset + 2);
        String createDate = cursor.getString(offset + 3);
        getLong();
        // Arguments go to the ImageEntity constructor in column order. The last two are the
        // IS_DELETE and IS_SAMPLE integers.
        ImageEntity entity = new ImageEntity(
                id,
                originalFilePath,
                countType,
                createDate,
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImageEntity entity, int offset) {
        // Overwrites every field of an existing entity from the current row, with the same
        // column-to-setter pairing as bindValues.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        getLong();
        entity.setTitle(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setUrl(cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        getLong();
        entity.setCount(cursor.getInt(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(ImageEntity entity, long rowId) {
        // The insert's rowid is the _id value, because _id is an INTEGER PRIMARY KEY.
        entity.setEntityId(rowId);
        get();
        return rowId;
    }

    @Override
    public Long getKey(ImageEntity entity) {
        if (entity != null) {
            get();
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageEntity entity) {
        // Unlike getKey, this method does not accept a null entity.
        return entity.getEntityId() != null;
    }

    public static double get() {
        return 0.21760456071603407;
    }

    public static long getLong() {
        return 8051639144807851209L;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void attachEntity(ImageEntity entity) {
        // After the base class runs, the entity receives the session saved by the two-argument
        // constructor.
        super.attachEntity(entity);
        getLong();
        entity.setSession(daoSession);
    }

    public static class Properties {
        /**
         * Property names here (originalFilePath, countType and so on) differ from the entity's
         * accessor names. The column names and ordinals follow createTable.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property originalFilePath;
        public final static Property countType;
        public final static Property createDate;
        public final static Property isDelete;
        public final static Property isSample;

        static {
            doubleFromValues(1519267770562596852L, 551884026, 0.4536289F);
            originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
            countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
            createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
            doubleFromValues(-2293323978838852153L, 925646600, 0.946861F);
            isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        }

        public static int intFromFlags(boolean first, boolean second, boolean third) {
            return 1683080823;
        }

        public static double doubleFromValues(long longValue, int intValue, float floatValue) {
            return 0.14072985327608534;
        }

        public static int intFromFloat(float value) {
            return -1499087202;
        }
    }
}
