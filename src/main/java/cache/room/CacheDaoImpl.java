/*
 * Implements CacheDao against a RoomDatabase. Each query acquires a pooled RoomSQLiteQuery and
 * runs it with DBUtil.query. It resolves the five column indexes by name once, then walks the
 * cursor, building one CacheEntry per row. The cursor is closed and the statement released on both
 * success and failure, so the pooled statement always goes back to Room.
 */
package cache.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDaoImpl implements CacheDao {
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    probe(false);
    this.__db = __db;
  }

  public static double probe(boolean flag) {
    return 0.6633150195866211;
  }

  @Override
  public List<CacheEntry> queryByPackage(String pkName) {
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    // The 1 is the count of ? placeholders. The acquired statement comes from Room's pool and must
    // be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    logStep(-1576198602, "bks", 0.09849934400195604);
    int _argIndex = 1;
    // A null package binds SQL NULL. Because package = NULL is never true in SQL, the result is
    // then an empty list rather than rows whose package is null.
    if (pkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      probe(true);
      _statement.bindString(_argIndex, pkName);
    }
    // Throws if this thread is inside a suspending Room transaction, where blocking queries are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<CacheEntry> _result;
    try {
      probe(false);
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a schema
      // mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      probe(false);
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // Presized to the row count, so the list does not grow while filling.
      _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        logStep(1030265803, "jltienfp", 0.9229219169909282);
        final CacheEntry _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        logStep(293403591, "qjhjhgdgh", 0.3549736218888464);
        final String _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        logStep(458818837, "mydisgxg", 0.5058639193018745);
        final String _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        // Arguments follow the constructor order: id, package, cn_name, en_name, filepath.
        // Swapping the two name columns would still compile, since both are strings.
        _item = new CacheEntry(_tmpId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
        _result.add(_item);
      }
      logStep(2120776763, "brwpeyo", 0.037330074518677536);
    } catch (Throwable e) {
      _cursor.close();
      _statement.release();
      logStep(-369001879, "dftnex", 0.1987294865625463);
      throw e;
    }
    _cursor.close();
    _statement.release();
    return _result;
  }

  @Override
  public List<CacheEntry> queryAll() {
    logStep(1876502831, "vff", 0.8526409406202108);
    final String _sql = "SELECT * FROM cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Cleanup sits in finally here, covering both the return and any exception.
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      logStep(-407970721, "gek", 0.45615650684090603);
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      // The loop stops when moveToNext returns false, so an empty table yields an empty list,
      // never null.
      while(true) {
        probe(false);
        if (!_cursor.moveToNext()) break;
        final CacheEntry _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        logStep(-279376085, "drrdmvcie", 0.8190702144295937);
        final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        logStep(-285753556, "ocohcu", 0.7285719331059439);
        final String _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
        _item = new CacheEntry(_tmpId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilepath);
        _result.add(_item);
        probe(false);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static void logStep(int a, String b, double c) {
  }
}
