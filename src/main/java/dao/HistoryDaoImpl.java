/*
 * Writes history entries to a Room table and exposes a live view of the entries with type 0.
 * insertHistory binds data, time stamp and type into an INSERT OR REPLACE and runs it in one
 * transaction, and clear deletes every row through a shared statement. getAllHistory returns
 * LiveData that re-reads after each change to the history table and builds every HistoryModel
 * through its three-argument constructor.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.HistoryModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<HistoryModel> insertionAdapter;
  private final SharedSQLiteStatement clearStatement;

  public HistoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HistoryModel>(database) {
      @Override
      protected String createQuery() {
        // The placeholders are bound by position in the order data, time_stamp, type.
        return "INSERT OR REPLACE INTO `history` (`data`,`time_stamp`,`type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HistoryModel value) {
        if (value.getData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getData());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeStamp());
        }
        // type is a primitive int widened to long, so it is always bound and never NULL.
        stmt.bindLong(3, value.getType());
      }
    };
    // This is one compiled DELETE shared by clear, reused through acquire and release.
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM HISTORY";
        return query;
      }
    };
  }

  @Override
  public LiveData<HistoryModel[]> getAllHistory() {
    // Only rows with type 0 are read. Entries inserted with any other type are stored but never
    // emitted here, although clear still removes them.
    final String _sql = "SELECT * FROM HISTORY WHERE type=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs on any write to HISTORY, including inserts of other types, which can
    // lead to an unchanged re-emission.
    return database.getInvalidationTracker().createLiveData(new String[]{"HISTORY"}, true, new Callable<HistoryModel[]>() {
      @Override
      public HistoryModel[] call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The array is sized from the row count, so with no type-0 rows the result is a
            // zero-length array.
            final HistoryModel[] _result = new HistoryModel[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
              final String _tmp;
              if(_cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfData);
              }
              final String _tmp_1;
              if(_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTimeStamp);
              }
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfType);
              // The arguments go in column order data, time_stamp, type, and a NULL data or time
              // stamp arrives as null.
              _result[_index] = new HistoryModel(_tmp, _tmp_1, _tmp_2);
              _index ++;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, since each
        // re-run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void insertHistory(final HistoryModel history) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One entry is inserted per transaction, and a conflicting row is replaced rather than
      // failing.
      insertionAdapter.insert(history);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to sharing even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearStatement.release(_stmt);
    }
  }

  /**
   * Returns an immutable empty list because this DAO declares no dependency classes.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
