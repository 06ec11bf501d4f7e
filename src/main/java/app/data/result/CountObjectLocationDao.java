/*
 * Tells greenDAO how LocationBean rows are stored: createTable and dropTable manage the table, the
 * two bindValues write an entity's six fields into statement slots 1 to 6, and readKey and
 * readEntity read them back from a cursor starting at a given column offset. The Properties
 * ordinals, the column order in createTable, the bind slots (ordinal plus one) and the cursor
 * offsets must stay in step. queryByResultId adds a cached, parameterised lookup by PARENT_ID.
 */
package app.data.result;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.DaoSession;
import app.dao.LocationBean;

/**
 * Maps LocationBean (one counted object's box) to COUNT_OBJECT_LOCATION; PARENT_ID is the id of its
 * count record in COUNT_OBJECT_HISTORY_DAO.
 */
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION";

    /**
     * Built once on first use and then shared; each thread takes its own copy through
     * forCurrentThread before setting the parameter.
     */
    private Query<LocationBean> resultIdQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone, so the statement does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The four box columns are NOT NULL because bindValues always binds them from int fields;
        // _id and PARENT_ID may be NULL, matching their Long fields.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"LEFT\" INTEGER NOT NULL ," +
                "\"TOP\" INTEGER NOT NULL ," +
                "\"WIDTH\" INTEGER NOT NULL ," +
                "\"HEIGHT\" INTEGER NOT NULL ," +
                "\"PARENT_ID\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clearing first matters because the insert statement is reused: a null id or parent id
        // must leave its slot NULL, not the previous entity's value. With a null id, AUTOINCREMENT
        // picks the key. For example, id null, box 10, 20, 30, 40 and parent 7 binds slots 2 to 6
        // and leaves slot 1 NULL.
        stmt.clearBindings();
        Long id = entity.getLocationId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(6, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // be changed together.
        stmt.clearBindings();
        Long id = entity.getLocationId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(6, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // Column offset+5 is checked for NULL so that a row without a parent gives a null
        // parentId; the box columns are read directly since they cannot be NULL.
        return new LocationBean(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Fills an existing instance in place, field for field, the same way the constructing
        // overload does.
        entity.setLocationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Writes the new row id back, so after the insert above the bean's locationId becomes,
        // say, 5, and later updates target that row.
        entity.setLocationId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        // getKey accepts a null entity and returns null; hasKey below expects a non-null one.
        return entity != null ? entity.getLocationId() : null;
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getLocationId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** The boxes of one count record (the "locations" to-many relation of ImageEntity). */
    public List<LocationBean> queryByResultId(Long parentId) {
        // Locking on the DAO keeps two threads from building the cached query at once. The
        // eq(null) only creates the placeholder that setParameter(0, ...) fills on each call.
        synchronized (this) {
            if (resultIdQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.parentId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        Query<LocationBean> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, parentId);
        return query.list();
    }

    /** Properties of entity LocationBean, in column order. */
    public static class Properties {
        public final static Property locationId = new Property(0, Long.class, "locationId", true, "_id");
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property parentId = new Property(5, Long.class, "parentId", false, "PARENT_ID");
    }
}
