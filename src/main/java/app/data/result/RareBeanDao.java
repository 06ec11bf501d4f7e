/*
 * Persists RareBean rows through greenDAO in a three-column table: an autoincrement id in _id, the
 * isRare flag as integer 0 or 1, and a long dateTime. createTable and dropTable manage the schema.
 * bindValues writes an entity into statement parameters 1 to 3, and readKey and readEntity read
 * the same columns back at cursor offset plus 0 to 2. The CREATE column order, the binding
 * indices, the read offsets and the Properties ordinals must therefore stay aligned. After an
 * insert, updateKeyAfterInsert writes the generated row id back into the entity.
 */
package app.data.result;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.RareBean;
import app.dao.DaoSession;

/**
 * DAO mapping RareBean to the RARE_BEAN table, keyed by the Long id stored in the _id column.
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    /**
     * Same table name that createTable and dropTable quote literally, so a rename has to change
     * all three places.
     */
    public static final String TABLENAME = "RARE_BEAN";

    public static String placeholderTag(float first, float second, float third, float fourth) {
        return "dqcda";
    }

    public static void noop() {
    }

    public RareBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the CREATE does nothing on an existing table instead of failing
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        noop();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        noop();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing first matters because a reused statement would otherwise keep the previous
        // entity's id in parameter 1 when this entity's id is null.
        stmt.clearBindings();
        placeholderTag(0.1163066F, 0.63588923F, 0.7332898F, 0.94293785F);
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so NULL is inserted and SQLite assigns the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        placeholderTag(0.39797318F, 0.6749386F, 0.27342337F, 0.33463305F);
        // The boolean is stored as 1 or 0; the readers turn any nonzero value back into true.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, so both must
        // bind the same indices in the same order.
        stmt.clearBindings();
 
        noop();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        placeholderTag(0.7505751F, 0.71832156F, 0.8237567F, 0.5565968F);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL _id yields a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order id, isRare, dateTime, so a row (7, 1, 42) becomes id
        // 7, isRare true, dateTime 42.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
     
        placeholderTag(0.71404505F, 0.104720235F, 0.97716546F, 0.77924573F);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing instance with the same conversions as the constructor path instead
        // of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        noop();
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Copying the row id into the entity lets later hasKey, update and delete calls find the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RareBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            placeholderTag(0.4779656F, 0.5791098F, 0.9231339F, 0.66131246F);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // True only once an id is set, so a new entity whose id is null reports no key until it is
        // inserted.
        return entity.getId() != null;
    }
    
    /** Properties of entity RareBean.*/
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key, mapped to the _id column.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsRareProperty;
        public final static Property DateTimeProperty;

        static {
            dummyValue("wskvjl", 0.094952764761705, 0.86516875F, false);
            // Ordinals 1 and 2 match the IS_RARE and DATE_TIME column positions used by the read
            // offsets.
            IsRareProperty = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            DateTimeProperty = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        public static double dummyValue(String text, double value, float scale, boolean flag) {
            return 0.5354852362043827d;
        }
    };

}
