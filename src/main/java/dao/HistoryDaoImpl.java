package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.HistoryModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import r0.g0_2;
import r0.i_2;
import r0.j0_2;
import r0.o0_2;
import t0.a_2;
import t0.b_2;
import v0.k_2;

/**
 * Stores HistoryModel rows in the history table, using the same e()/B()/i() order as the other DAO
 * classes.
 */
@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
  private final g0_2 database;
  private final i_2<HistoryModel> insertionAdapter;
  private final o0_2 clearStatement;

  public HistoryDaoImpl(final g0_2 database) {
    this.database = database;
    this.insertionAdapter = new i_2<HistoryModel>(database) {
      @Override
      protected String e() {
        // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored one.
        return "INSERT OR REPLACE INTO `history` (`data`,`time_stamp`,`type`) VALUES (?,?,?)";
      }

      @Override
      protected void i(final k_2 stmt, final HistoryModel value) {
        if (value.getData() == null) {
          stmt.C0(1);
        } else {
          stmt.E(1, value.getData());
        }
        if (value.getTimeStamp() == null) {
          stmt.C0(2);
        } else {
          stmt.E(2, value.getTimeStamp());
        }
        // The type is an int and is always bound. Only rows with type 0 come back from
        // getAllHistory.
        stmt.c0(3, value.getType());
      }
    };
    this.clearStatement = new o0_2(database) {
      @Override
      public String e() {
        // Removes history rows of every type, not only the type 0 rows that getAllHistory shows.
        final String query = "DELETE FROM HISTORY";
        return query;
      }
    };
  }

  @Override
  public LiveData<HistoryModel[]> getAllHistory() {
    // Rows inserted with any other type stay stored but are never returned here. There is no ORDER
    // BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM HISTORY WHERE type=0 ";
    final j0_2 _statement = j0_2.f(_sql, 0);
    return database.l().e(new String[]{"HISTORY"}, true, new Callable<HistoryModel[]>() {
      @Override
      public HistoryModel[] call() throws Exception {
        database.e();
        try {
          final Cursor _cursor = b_2.b(database, _statement, false, null);
          try {
            final int _cursorIndexOfData = a_2.d(_cursor, "data");
            final int _cursorIndexOfTimeStamp = a_2.d(_cursor, "time_stamp");
            final int _cursorIndexOfType = a_2.d(_cursor, "type");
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
              // The constructor arguments go in the order data, time stamp, type.
              _result[_index] = new HistoryModel(_tmp, _tmp_1, _tmp_2);
              _index ++;
            }
            database.B();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.i();
        }
      }

      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public void insertHistory(final HistoryModel history) {
    database.d();
    database.e();
    try {
      insertionAdapter.k(history);
      database.B();
    } finally {
      database.i();
    }
  }

  @Override
  public void clear() {
    database.d();
    final k_2 _stmt = clearStatement.b();
    try {
      database.e();
      try {
        _stmt.G();
        database.B();
      } finally {
        database.i();
      }
    } finally {
      clearStatement.h(_stmt);
    }
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
