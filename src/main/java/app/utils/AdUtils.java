/*
 * Migrates greenDAO tables while keeping their rows. migrate copies each existing table into a
 * _TEMP copy, has the listener drop and recreate the schema, then copies back the columns that
 * both versions share and removes the copies. exists and columns supply the table presence and
 * column names that these steps need.
 */
package app.utils;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Schema upgrade of the greenDAO history database that keeps the stored rows: each DAO's table is
 * copied aside, the listener drops and recreates the tables, then the columns that still exist are
 * copied back.
 */
public class AdUtils {

    public interface MigrateListener {
        void dropTables(Database db, boolean ifExists);

        void createTables(Database db, boolean ifNotExists);
    }

    @SafeVarargs
    public static void migrate(Database db, MigrateListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            tables.add(table);
            // A table that did not exist before the upgrade gets no copy, so the copy-back loop
            // skips it.
            if (exists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        // The copies must already exist here, because this drop discards the old tables and their
        // rows.
        listener.dropTables(db, true);
        listener.createTables(db, false);
        for (String table : tables) {
            if (!exists(db, table + "_TEMP")) {
                continue;
            }
            List<String> kept = columns(db, table);
            // Only columns present in both versions are copied, in the new table's order: old
            // A,B,C and new A,B,D copy A,B, and D gets what the new schema gives it.
            kept.retainAll(columns(db, table + "_TEMP"));
            if (!kept.isEmpty()) {
                String cols = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + table + "_TEMP\"");
            }
            // The copy is dropped whether or not any column was copied back.
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    private static boolean exists(Database db, String table) {
        Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names.
        Cursor c = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(c.getColumnNames()));
        } finally {
            c.close();
        }
    }
}
