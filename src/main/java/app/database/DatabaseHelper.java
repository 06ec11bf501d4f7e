/*
 * Opens a SQLite database through SQLiteOpenHelper at schema version 2. A fresh install runs one
 * create statement, and an older file is upgraded by a fixed sequence of statements. The file name
 * and all SQL text are produced at class load by StringDecoder from byte arrays. Of the public
 * constants ZERO to FIVE, only TWO is read here.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import Codecs.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this with the stored version and calls onCreate or onUpgrade. The
     * upgrade branch requires newVersion == TWO, so it runs only while this stays 2.
     */
    private static final int DB_VERSION = 2;
    public static final String DATABASE_NAME = StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
    );
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;

    private static final String SQL_CREATE = StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
    );
    private static final String SQL_UPGRADE_1 = StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
    );
    private static final String SQL_UPGRADE_2 = StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
    );
    private static final String SQL_UPGRADE_3 = StringDecoder.decode(
        new byte[]{}, 
        new byte[]{}
    );

    public DatabaseHelper(@Nullable Context context) {
        // The name is decoded again here rather than read from DATABASE_NAME; the null factory
        // selects the default cursor factory.
        super(context, StringDecoder.decode(
            new byte[]{}, 
            new byte[]{}
        ), null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Example: a file at version 1 opened with version 2 gives 1 < 2 and newVersion 2, so the
        // statements run in this order: SQL_UPGRADE_1, the create statement, SQL_UPGRADE_2, then
        // SQL_UPGRADE_3. If any execSQL throws, SQLiteOpenHelper's transaction is rolled back and
        // the stored version stays old.
        if (oldVersion < TWO && newVersion == TWO){
            computeRatio(0.7580589772325308, "", 0.6950309f);
            db.execSQL(SQL_UPGRADE_1);
            db.execSQL(SQL_CREATE);
            db.execSQL(SQL_UPGRADE_2);
            db.execSQL(SQL_UPGRADE_3);
        }
        computeStamp(false, true);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void recordEvent(String type, String info, boolean flag, float score) {
    }

    /**
     * Ignores its arguments and returns the same constant on every call; onUpgrade discards the
     * result.
     */
    public static double computeRatio(double factor, String phase, float score) {
        return 0.06875508556173016;
    }

    /**
     * Ignores its arguments and returns the same constant on every call; onUpgrade discards the
     * result after the branch.
     */
    public static long computeStamp(boolean flag, boolean extra) {
        return 2353017610272917563L;
    }

}
