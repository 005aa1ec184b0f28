/*
 * Stores and reads country rows in a Room database. insertAll writes an array of CountryModel
 * through a prepared INSERT OR REPLACE inside one transaction. getCountries returns a LiveData
 * that re-reads the whole country table whenever Room reports a write to it. Both paths use the
 * RoomDatabase given to the constructor, and the insertion adapter is built once and reused for
 * every insert.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.CountryModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class CountryDaoImpl implements CountryDao {
  /**
   * Every query and transaction runs against this database, which also supplies the invalidation
   * tracker behind getCountries.
   */
  private final RoomDatabase database;
  private final EntityInsertionAdapter<CountryModel> insertionAdapter;

  public CountryDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // The adapter binds each model by position, so the placeholder order in createQuery must match
    // the binding order in bind.
    this.insertionAdapter = new EntityInsertionAdapter<CountryModel>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique constraint is deleted and replaced by
        // the new one, so the insert does not fail.
        return "INSERT OR REPLACE INTO `country` (`name`,`code`,`iso`,`flag`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CountryModel value) {
        // bindString does not accept null, so a missing name is stored as SQL NULL explicitly. The
        // iso and flag values below follow the same pattern.
        if (value.getCountryName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryName());
        }
        // The country code is a primitive int widened to long, so it needs no null branch.
        stmt.bindLong(2, value.getCountryCode());
        if (value.getCountryISO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryISO());
        }
        if (value.getFlagUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlagUrl());
        }
      }
    };
  }

  @Override
  public LiveData<CountryModel[]> getCountries() {
    final String _sql = "SELECT * FROM COUNTRY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the tracker sees a write to COUNTRY while the LiveData is
    // active. SQLite table names are case-insensitive, so this matches the `country` table written
    // by insertAll. The true argument tells Room that the callable opens a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"COUNTRY"}, true, new Callable<CountryModel[]>() {
      @Override
      public  CountryModel[] call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Indices are looked up by name, so the column order of the table does not matter. A
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfISO = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
            final int _cursorIndexOflagUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            // The array is sized from the row count before iteration, so an empty table yields a
            // zero-length array rather than null.
            final  CountryModel[] _result = new  CountryModel[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
              final CountryModel _item = new CountryModel();
              final String _tmpCountryName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpCountryName = null;
              } else {
                _tmpCountryName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setCountryName(_tmpCountryName);
              final int _tmpCountryCode;
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCode);
              _item.setCountryCode(_tmpCountryCode);
              final String _tmpCountryISO;
              if (_cursor.isNull(_cursorIndexOfISO)) {
                _tmpCountryISO = null;
              } else {
                _tmpCountryISO = _cursor.getString(_cursorIndexOfISO);
              }
              _item.setCountryISO(_tmpCountryISO);
              final String _tmpFlagUrl;
              if (_cursor.isNull(_cursorIndexOflagUrl)) {
                _tmpFlagUrl = null;
              } else {
                _tmpFlagUrl = _cursor.getString(_cursorIndexOflagUrl);
              }
              _item.setFlagUrl(_tmpFlagUrl);
              _result[_index] = _item;
              _index = _index + 1;
            }
            // The transaction is marked successful only after every row is mapped. If mapping
            // throws, endTransaction in the outer finally ends it without commit.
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
        // The pooled query is reused on every re-run, so it goes back to Room's pool only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(final CountryModel[] countryModels) {
    // This is Room's check that the call is not made from a context that inherited a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All models share one transaction, so either the whole array is written or, on an
      // exception, none of it is.
      insertionAdapter.insert(countryModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns an immutable empty list because this DAO declares no dependency classes.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
