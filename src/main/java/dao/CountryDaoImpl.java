package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.CountryModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import r0.g0_2;
import r0.i_2;
import r0.j0_2;
import t0.a_2;
import t0.b_2;
import v0.k_2;

/**
 * Stores CountryModel rows in the country table. Each method runs its work between e() and i().
 * B() is reached only when the work finished without throwing, and i() runs in finally on every
 * path.
 */
@SuppressWarnings("unchecked")
public final class CountryDaoImpl implements CountryDao {
  private final g0_2 database;
  private final i_2<CountryModel> insertionAdapter;

  public CountryDaoImpl(final g0_2 __db) {
    this.database = __db;
    this.insertionAdapter = new i_2<CountryModel>(__db) {
      @Override
      protected String e() {
        // INSERT OR REPLACE makes a row that clashes on a unique key overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `country` (`name`,`code`,`iso`,`flag`) VALUES (?,?,?,?)";
      }

      @Override
      protected void i(final k_2 stmt, final CountryModel value) {
        if (value.getCountryName() == null) {
          stmt.C0(1);
        } else {
          stmt.E(1, value.getCountryName());
        }
        // The code is an int and so has no null branch. Positions 1 to 4 must follow the column
        // order in the SQL above.
        stmt.c0(2, value.getCountryCode());
        if (value.getCountryISO() == null) {
          stmt.C0(3);
        } else {
          stmt.E(3, value.getCountryISO());
        }
        if (value.getFlagUrl() == null) {
          stmt.C0(4);
        } else {
          stmt.E(4, value.getFlagUrl());
        }
      }
    };
  }

  @Override
  public LiveData<CountryModel[]> getCountries() {
    final String _sql = "SELECT * FROM COUNTRY";
    final j0_2 _statement = j0_2.f(_sql, 0);
    // SQLite ignores case in table names, so COUNTRY here is the same table as `country` in the
    // insert. There is no ORDER BY, so the row order is whatever SQLite returns.
    return database.l().e(new String[]{"COUNTRY"}, true, new Callable<CountryModel[]>() {
      @Override
      public  CountryModel[] call() throws Exception {
        database.e();
        try {
          final Cursor _cursor = b_2.b(database, _statement, false, null);
          try {
            // Columns are looked up by name, so SELECT * stays correct even if the table's column
            // order changes.
            final int _cursorIndexOfName = a_2.d(_cursor, "name");
            final int _cursorIndexOfCode = a_2.d(_cursor, "code");
            final int _cursorIndexOfISO = a_2.d(_cursor, "iso");
            final int _cursorIndexOflagUrl = a_2.d(_cursor, "flag");
            // The array is sized from getCount, so an empty table yields a zero-length array,
            // never null.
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
        // The one statement is shared by every run of call() and is released only when the
        // callable is collected.
        _statement.m();
      }
    });
  }

  @Override
  public void insertAll(final CountryModel[] countryModels) {
    database.d();
    database.e();
    try {
      insertionAdapter.l(countryModels);
      database.B();
    } finally {
      database.i();
    }
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
