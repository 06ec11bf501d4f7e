/*
 * Maps FileRecord objects to rows of the RESULT_BEAN SQLite table for greenDAO, which calls these
 * methods when inserting, loading and updating. Each accessor is tied to a column by position, not
 * by name: getName goes to BAIKE_IMAGE_URL, getPath to BAIKE_URL, getCachePath to BAIKE_DESC,
 * getSize to SIMILARITY_VALUE, getMimeType to NAME, getChecksum to COLOR, getRemark to YEAR and
 * getCreateTime to RESULT_ID. The column order in createTable, the binding indexes, the cursor
 * offsets and the Properties ordinals must stay in the same order, or values land in the wrong
 * fields.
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
import app.dao.FileRecord;

public class ResultBeanDao extends AbstractDao<FileRecord, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Built once by findByResultId and then shared by all threads through forCurrentThread copies.
     */
    private Query<FileRecord> resultIdQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists, so it can run
        // on every start; without it, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when an insert
        // leaves it NULL and never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baike_image_url
                "\"BAIKE_URL\" TEXT," + // 2: baike_url
                "\"BAIKE_DESC\" TEXT," + // 3: baike_desc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets dropping a missing table pass silently; without it SQLite reports an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indexes are 1-based, so the column numbered n in createTable's comments is bound
     * at n + 1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, FileRecord entity) {
        // Clearing first matters because greenDAO reuses statements: a null field stays unbound,
        // and an unbound parameter is NULL rather than the previous entity's value.
        stmt.clearBindings();

        // A null id stays unbound so SQLite generates the key, and updateKeyAfterInsert copies it
        // back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String baikeImageUrl = entity.getName();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }

        String baikeUrl = entity.getPath();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }

        String baikeDesc = entity.getCachePath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }

        // The size is stored in a REAL column, so it travels as a Double.
        Double similarityValue = entity.getSize();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }

        String name = entity.getMimeType();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String color = entity.getChecksum();
        if (color != null) {
            stmt.bindString(7, color);
        }

        String year = entity.getRemark();
        if (year != null) {
            stmt.bindString(8, year);
        }

        // The creation time goes into RESULT_ID, the column findByResultId filters on.
        Long resultId = entity.getCreateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    /**
     * Same bindings for the plain Android SQLiteStatement path; a change to one overload must be
     * mirrored in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FileRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String baikeImageUrl = entity.getName();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }

        String baikeUrl = entity.getPath();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }

        String baikeDesc = entity.getCachePath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }

        Double similarityValue = entity.getSize();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }

        String name = entity.getMimeType();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String color = entity.getChecksum();
        if (color != null) {
            stmt.bindString(7, color);
        }

        String year = entity.getRemark();
        if (year != null) {
            stmt.bindString(8, year);
        }

        Long resultId = entity.getCreateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so they can be read from rows
        // that also carry other columns; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FileRecord readEntity(Cursor cursor, int offset) {
        // Passes values to the constructor in column order, and checks each column for NULL so a
        // missing value becomes null instead of 0 or an empty reading.
        FileRecord entity = new FileRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place, column by column, through the same setters whose
     * getters bindValues reads.
     */
    @Override
    public void readEntity(Cursor cursor, FileRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCachePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSize(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setMimeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChecksum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    public final Long updateKeyAfterInsert(FileRecord entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the returned row id is the _id value, so the entity
        // gets its generated key after insert.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity; hasKey below needs a non-null entity.
     */
    @Override
    public Long getKey(FileRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns the entities whose resultId equals the given value.
     */
    public List<FileRecord> findByResultId(Long resultId) {
        // The lock only guards the one-time build, so two threads calling at once cannot both
        // create the query.
        synchronized (this) {
            if (resultIdQuery == null) {
                QueryBuilder<FileRecord> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0, which every call replaces
                // below.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting the parameter
        // here does not disturb a query running on another thread.
        Query<FileRecord> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    /**
     * Properties of entity FileRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal equals the cursor offset used in readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property name = new Property(5, String.class, "name", false, "NAME");
        public final static Property color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * Queries on this property match the value that bindValues took from getCreateTime.
         */
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
    }

}
