/*
 * Implements AddressDao with Room over the ADDRESSES table. The constructor builds one insertion
 * adapter and four reusable update statements. Each write method asserts it is not inside a
 * suspending transaction, acquires its statement, binds any id, runs it in its own transaction and
 * releases the statement in a finally block. The two reads hand the invalidation tracker a
 * Callable that it reruns whenever ADDRESSES changes, mapping each row's twelve columns into an
 * AddressModel. setDefaultAddress only raises the flag on matching rows, so callers wanting a
 * single default must call clearDefaultAddress first.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.AddressModel;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDaoImpl implements AddressDao {
  // Shared by every method; each write and each LiveData recomputation opens and ends its own
  // transaction on it.
  private final RoomDatabase database;

  // Writes whole AddressModel rows; because the statement is INSERT OR REPLACE, a row that hits a
  // unique or primary key conflict is removed and the new row inserted, instead of the insert
  // failing.
  private final EntityInsertionAdapter<AddressModel> insertAdapter;

  // Compiled SQL reused across calls: acquire hands out the statement and release returns it, so
  // each acquire below is paired with a release in a finally block even when the update throws.
  private final SharedSQLiteStatement clearDefaultStatement;

  // Takes the address id as its only parameter and flags the matching row.
  private final SharedSQLiteStatement setDefaultStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  // Has no WHERE clause and no parameters; used by clear to empty the table.
  private final SharedSQLiteStatement deleteAllStatement;

  // Only creates the wrappers; each createQuery override supplies the SQL that the Room base class
  // compiles when the statement is needed.
  public AddressDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<AddressModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, AddressModel value) {
        if (value.getAddressId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAddressId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // Country code is a primitive int, so it is always stored as a number and never as NULL.
        statement.bindLong(3, value.getCountryCode());
        if (value.getMobileNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMobileNumber());
        }
        if (value.getPinCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPinCode());
        }
        if (value.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getType());
        }
        if (value.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddress());
        }
        if (value.getStreet() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStreet());
        }
        if (value.getCity() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getState());
        }
        // The boolean is stored as an integer in default_address: true becomes 1 and false becomes
        // 0; the reads turn any nonzero value back into true.
        statement.bindLong(11, value.getPinAddress() ? 1L : 0L);
        if (value.getCountry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCountry());
        }
      }

      @Override
      protected String createQuery() {
        // The backquoted lowercase `addresses` here and the uppercase ADDRESSES in the other
        // statements name the same table, as SQLite table names are case-insensitive.
        return "INSERT OR REPLACE INTO `addresses` (`id`,`name`,`country_code`,`number`,`pin_code`,`type`,`address`,`street`,`city`,`state`,`default_address`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.clearDefaultStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes the flag on every row, whether it was set or not.
        final String _query = "UPDATE ADDRESSES SET default_address=0";
        return _query;
      }
    };
    this.setDefaultStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Leaves every other row's flag as it is; with clearDefaultStatement run first, the
        // matching rows end up as the only flagged ones.
        final String _query = "UPDATE ADDRESSES SET default_address=1 WHERE id = ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        final String _query = "DELETE FROM ADDRESSES WHERE id =?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ADDRESSES";
        return _query;
      }
    };
  }

  @Override
  public LiveData<AddressModel[]> getAddresses() {
    // Reads every column of every row with no ORDER BY, so the array order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM ADDRESSES";
    // Acquired once per getAddresses call with no bind arguments, then reused by every rerun of
    // the Callable until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker recomputes the array through this Callable whenever a write
    // invalidates the ADDRESSES table while the LiveData has an active observer.
    return database.getInvalidationTracker().createLiveData(new String[]{"ADDRESSES"}, true, new Callable<AddressModel[]>() {
      @Override
      public AddressModel[] call() throws Exception {
        // The transaction keeps the row count used for the array size consistent with the rows
        // that are then read.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Indexes are looked up by column name once per run, so the mapping does not rely on
            // the table's column order; a missing column throws instead of reading the wrong one.
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "default_address");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            // Sized from the row count before iterating, so an empty table yields a zero-length
            // array rather than null.
            final AddressModel[] _result = new AddressModel[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpCountryCode;
              // Read with no null check, matching the insert adapter, which always binds this
              // column as a number.
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
              final String _tmpMobileNumber;
              if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                _tmpMobileNumber = null;
              } else {
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
              }
              final String _tmpPinCode;
              if (_cursor.isNull(_cursorIndexOfPinCode)) {
                _tmpPinCode = null;
              } else {
                _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final boolean _tmpPinAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPinAddress);
              // Any nonzero stored value counts as default: 1 gives true and 0 gives false.
              _tmpPinAddress = _tmp != 0;
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _result[_index] = new AddressModel(_tmpAddressId, _tmpName, _tmpCountryCode, _tmpMobileNumber, _tmpPinCode, _tmpType, _tmpAddress, _tmpStreet, _tmpCity, _tmpState, _tmpPinAddress, _tmpCountry);
              _index ++;
            }
            // Marked successful only after every row is mapped; if mapping throws, endTransaction
            // in the outer finally still runs.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because this finally sits inside the
            // transaction's try.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object only when the Callable is garbage-collected, because reruns
        // keep using it for the LiveData's whole life.
        _statement.release();
      }
    });
  }

  // Flags rows by id without touching the others; call clearDefaultAddress first when moving the
  // default.
  @Override
  public void setDefaultAddress(String id) {
    // Room's check that this blocking write is not made from within a suspending transaction.
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = setDefaultStatement.acquire();
    // A null id binds SQL NULL, and since `id = NULL` is never true in SQL, no row is flagged.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      database.beginTransaction();
      try {
        // The count of changed rows is discarded, so an unknown id silently changes nothing.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement goes back even when the transaction
      // throws.
      setDefaultStatement.release(_stmt);
    }
  }

  // Commits in its own transaction, separate from a following setDefaultAddress, so an observer
  // may briefly see no default between the two calls.
  @Override
  public void clearDefaultAddress() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = clearDefaultStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearDefaultStatement.release(_stmt);
    }
  }

  // Deletes every address; after the write, observers of getAddresses get an empty array and
  // observers of getDefaultAddress get null.
  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  // All addresses are written in one transaction, so if any insert throws, none of them are kept;
  // an empty argument list commits nothing.
  @Override
  public void insertAddresses(AddressModel... addresses) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(addresses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Follows the same acquire, bind, execute and release sequence as setDefaultAddress; a null or
  // unknown id deletes nothing.
  @Override
  public void deleteAddress(String id) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByIdStatement.release(_stmt);
    }
  }

  // Observes the flagged row, emitting null when none is flagged and, if several are flagged, only
  // the first one the query returns.
  @Override
  public LiveData<AddressModel> getDefaultAddress() {
    final String _sql = "SELECT * FROM ADDRESSES WHERE default_address=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"ADDRESSES"}, true, new Callable<AddressModel>() {
      @Override
      public AddressModel call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "default_address");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final AddressModel _result;
            // moveToFirst is false when no row is flagged, which leads to the null result below;
            // any rows after the first are ignored.
            if(_cursor.moveToFirst()) {
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpCountryCode;
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
              final String _tmpMobileNumber;
              if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                _tmpMobileNumber = null;
              } else {
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
              }
              final String _tmpPinCode;
              if (_cursor.isNull(_cursorIndexOfPinCode)) {
                _tmpPinCode = null;
              } else {
                _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final boolean _tmpPinAddress;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPinAddress);
              _tmpPinAddress = _tmp != 0;
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _result = new AddressModel(_tmpAddressId, _tmpName, _tmpCountryCode, _tmpMobileNumber, _tmpPinCode, _tmpType, _tmpAddress, _tmpStreet, _tmpCity, _tmpState, _tmpPinAddress, _tmpCountry);
            } else {
              _result = null;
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
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to a string, an int or the 0/1
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
