/*
 * Stores doctor rows in a Room database and reads them back as DoctorModel objects. Writes go
 * through a prepared INSERT OR REPLACE adapter or one of two shared DELETE statements, each run in
 * its own transaction on the caller's thread. Reads come in two forms over the same SELECT.
 * getAllDoctors and getDoctor return LiveData that re-run whenever the doctors table changes,
 * while getAllDoctorsSync and findDoctor run once and block. Each read maps the same fourteen
 * columns by name onto setters, turning NULL text into null and the remedo integer into a boolean.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.DoctorModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class DoctorDaoImpl implements DoctorDao {
  /**
   * Every statement, query and transaction here runs against this database, and its invalidation
   * tracker drives both LiveData reads.
   */
  private final RoomDatabase database;
  /**
   * This adapter is compiled once and shared by insertDoctor and insertDoctors.
   */
  private final EntityInsertionAdapter<DoctorModel> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<DoctorModel> deletionAdapter;
  /**
   * This is one compiled DELETE of all rows, used by clear. Each acquire must be paired with a
   * release so the statement can be reused.
   */
  private final SharedSQLiteStatement clearDoctorsStatement;
  /**
   * This shared DELETE-by-user_name statement is used by deleteDoctor, and its single placeholder
   * is rebound on every acquire.
   */
  private final SharedSQLiteStatement deleteDoctorStatement;

  public DoctorDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DoctorModel>(database) {
      @Override
      protected String createQuery() {
        // The fourteen columns match fourteen placeholders, and bind fills them by position in
        // this order. Adding a column means changing the list, the placeholders and bind together.
        return "INSERT OR REPLACE INTO `doctors` (`user_name`,`image`,`thumbnail`,`name`,`country_code`,`number`,`specialist_name`,`specialist_id`,`share_url`,`share_message`,`remedo`,`consult_url`,`sef_url`,`booking_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DoctorModel doctor) {
        // Each nullable string property is bound as SQL NULL when absent, because bindString does
        // not accept null.
        if (doctor.getUserName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, doctor.getUserName());
        }
        if (doctor.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, doctor.getImage());
        }
        if (doctor.getThumbnail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, doctor.getThumbnail());
        }
        if (doctor.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, doctor.getName());
        }
        // country_code is a primitive int, so it is always bound as a number and needs no null
        // branch.
        statement.bindLong(5, doctor.getCountryCode());
        if (doctor.getMobileNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, doctor.getMobileNumber());
        }
        if (doctor.getSpecialist() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, doctor.getSpecialist());
        }
        if (doctor.getSpecialistId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, doctor.getSpecialistId());
        }
        if (doctor.getShareUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, doctor.getShareUrl());
        }
        if (doctor.getShareMessage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, doctor.getShareMessage());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The reads turn
        // any nonzero value back into true.
        statement.bindLong(11, (long) (doctor.getRemedo() ? 1 : 0));
        if (doctor.getConsultUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, doctor.getConsultUrl());
        }
        if (doctor.getSefUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, doctor.getSefUrl());
        }
        if (doctor.getBookingNumber() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, doctor.getBookingNumber());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DoctorModel>(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `doctors` WHERE `user_name` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DoctorModel value) {
        stmt.bindString(1, value.getUserName());
      }
    };
    this.clearDoctorsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM DOCTORS";
        return query;
      }
    };
    this.deleteDoctorStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // This matches on user_name, the same column that getDoctor and findDoctor filter on.
        final String query = "DELETE FROM DOCTORS WHERE user_name=?";
        return query;
      }
    };
  }

  @Override
  public LiveData<DoctorModel[]> getAllDoctors() {
    // The query has no bind arguments, so the statement is acquired with a count of 0.
    final String _sql = "SELECT * FROM DOCTORS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable on every write to DOCTORS while the LiveData is active. Each run
    // builds a new array, so one emission never shares model objects with an earlier one.
    return database.getInvalidationTracker().createLiveData(new String[] {"DOCTORS"}, true, new Callable<DoctorModel[]>() {
      @Override
      public DoctorModel[] call() throws Exception {
        // The read runs inside a transaction that is committed only after the whole array is
        // filled.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Column positions are resolved by name once per run. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks any of these columns.
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            // The mobile number is read from the column named number, and the specialist text from
            // specialist_name.
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_name");
            final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_id");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
            final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
            final int _cursorIndexOfisRemedo = CursorUtil.getColumnIndexOrThrow(_cursor, "remedo");
            final int _cursorIndexOfConsultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "consult_url");
            final int _cursorIndexOfSefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sef_url");
            final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_number");
            // The array length comes from getCount, and moveToNext fills it from index 0 upward,
            // so every slot is set. An empty table gives a zero-length array.
            final DoctorModel[] _result = new DoctorModel[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
              // A new model is created for each row and filled through setters in column order.
              final DoctorModel _item = new DoctorModel();
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              _item.setUserName(_tmpUserName);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _item.setImage(_tmpImage);
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _item.setThumbnail(_tmpThumbnail);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final int _tmpCountryCode;
              // country_code is read without a NULL check because the property is a primitive int.
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
              _item.setCountryCode(_tmpCountryCode);
              final String _tmpMobileNumber;
              if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                _tmpMobileNumber = null;
              } else {
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
              }
              _item.setMobileNumber(_tmpMobileNumber);
              final String _tmpSpecialist;
              if (_cursor.isNull(_cursorIndexOfSpecialist)) {
                _tmpSpecialist = null;
              } else {
                _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
              }
              _item.setSpecialist(_tmpSpecialist);
              final String _tmpSpecialistId;
              if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
                _tmpSpecialistId = null;
              } else {
                _tmpSpecialistId = _cursor.getString(_cursorIndexOfSpecialistId);
              }
              _item.setSpecialistId(_tmpSpecialistId);
              final String _tmpShareUrl;
              if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                _tmpShareUrl = null;
              } else {
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
              }
              _item.setShareUrl(_tmpShareUrl);
              final String _tmpShareMessage;
              if (_cursor.isNull(_cursorIndexOfShareMessage)) {
                _tmpShareMessage = null;
              } else {
                _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
              }
              _item.setShareMessage(_tmpShareMessage);
              final boolean _tmpIsRemedo;
              final int _tmp;
              // For example, a stored 1 gives true and a stored 0 gives false. Any other nonzero
              // value also gives true.
              _tmp = _cursor.getInt(_cursorIndexOfisRemedo);
              _tmpIsRemedo = _tmp != 0;
              _item.setRemedo(_tmpIsRemedo);
              final String _tmpConsultUrl;
              if (_cursor.isNull(_cursorIndexOfConsultUrl)) {
                _tmpConsultUrl = null;
              } else {
                _tmpConsultUrl = _cursor.getString(_cursorIndexOfConsultUrl);
              }
              _item.setConsultUrl(_tmpConsultUrl);
              final String _tmpSefUrl;
              if (_cursor.isNull(_cursorIndexOfSefUrl)) {
                _tmpSefUrl = null;
              } else {
                _tmpSefUrl = _cursor.getString(_cursorIndexOfSefUrl);
              }
              _item.setSefUrl(_tmpSefUrl);
              final String _tmpBookingNumber;
              if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
                _tmpBookingNumber = null;
              } else {
                _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
              }
              _item.setBookingNumber(_tmpBookingNumber);
              _result[_index] = _item;
              _index ++;
            }
            // The read is committed only after the last row is placed in the array.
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
        // The pooled query stays bound to this LiveData for its whole life and is released only
        // when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteDoctor(final String id) {
    database.assertNotSuspendingTransaction();
    // The shared compiled statement is acquired here. It is released in the outer finally, so a
    // failure inside the transaction still returns it.
    final SupportSQLiteStatement _stmt = deleteDoctorStatement.acquire();
    // A null id is bound as NULL. Since user_name = NULL is never true in SQL, such a call deletes
    // no rows.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      database.beginTransaction();
      try {
        // The count of removed rows is ignored, so deleting an id that does not exist is not an
        // error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteDoctorStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<DoctorModel> getDoctor(final String id) {
    final String _sql = "SELECT * FROM DOCTORS WHERE user_name = ?";
    // The statement takes one bind argument, and the id is bound only once here. Every re-run of
    // the LiveData query reuses this same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The query re-runs on any write to DOCTORS, not only on writes to this doctor's row, so the
    // same doctor may be emitted again unchanged.
    return database.getInvalidationTracker().createLiveData(new String[] {"DOCTORS"}, true, new Callable<DoctorModel>() {
      @Override
      public DoctorModel call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_name");
            final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_id");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
            final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
            final int _cursorIndexOfisRemedo = CursorUtil.getColumnIndexOrThrow(_cursor, "remedo");
            final int _cursorIndexOfConsultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "consult_url");
            final int _cursorIndexOfSefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sef_url");
            final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_number");
            final DoctorModel _result;
            // Only the first matching row is mapped, and any further rows with the same user_name
            // are ignored.
            if(_cursor.moveToFirst()) {
              _result = new DoctorModel();
              final String _tmpUserName;
              if (_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUserName = null;
              } else {
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
              }
              _result.setUserName(_tmpUserName);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              _result.setImage(_tmpImage);
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _result.setThumbnail(_tmpThumbnail);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result.setName(_tmpName);
              final int _tmpCountryCode;
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
              _result.setCountryCode(_tmpCountryCode);
              final String _tmpMobileNumber;
              if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                _tmpMobileNumber = null;
              } else {
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
              }
              _result.setMobileNumber(_tmpMobileNumber);
              final String _tmpSpecialist;
              if (_cursor.isNull(_cursorIndexOfSpecialist)) {
                _tmpSpecialist = null;
              } else {
                _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
              }
              _result.setSpecialist(_tmpSpecialist);
              final String _tmpSpecialistId;
              if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
                _tmpSpecialistId = null;
              } else {
                _tmpSpecialistId = _cursor.getString(_cursorIndexOfSpecialistId);
              }
              _result.setSpecialistId(_tmpSpecialistId);
              final String _tmpShareUrl;
              if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                _tmpShareUrl = null;
              } else {
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
              }
              _result.setShareUrl(_tmpShareUrl);
              final String _tmpShareMessage;
              if (_cursor.isNull(_cursorIndexOfShareMessage)) {
                _tmpShareMessage = null;
              } else {
                _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
              }
              _result.setShareMessage(_tmpShareMessage);
              final boolean _tmpIsRemedo;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfisRemedo);
              _tmpIsRemedo = _tmp != 0;
              _result.setRemedo(_tmpIsRemedo);
              final String _tmpConsultUrl;
              if (_cursor.isNull(_cursorIndexOfConsultUrl)) {
                _tmpConsultUrl = null;
              } else {
                _tmpConsultUrl = _cursor.getString(_cursorIndexOfConsultUrl);
              }
              _result.setConsultUrl(_tmpConsultUrl);
              final String _tmpSefUrl;
              if (_cursor.isNull(_cursorIndexOfSefUrl)) {
                _tmpSefUrl = null;
              } else {
                _tmpSefUrl = _cursor.getString(_cursorIndexOfSefUrl);
              }
              _result.setSefUrl(_tmpSefUrl);
              final String _tmpBookingNumber;
              if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
                _tmpBookingNumber = null;
              } else {
                _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
              }
              _result.setBookingNumber(_tmpBookingNumber);
            } else {
              // Observers receive null when no row has this user_name, including after the doctor
              // is deleted.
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
        // The bound query is returned to the pool only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // This follows the same acquire, transaction and release steps as deleteDoctor, with no
    // arguments to bind.
    final SupportSQLiteStatement _stmt = clearDoctorsStatement.acquire();
    try {
      database.beginTransaction();
      try {
        // This removes every row of DOCTORS. The write also notifies the invalidation tracker, so
        // active getAllDoctors and getDoctor LiveData re-query and emit an empty array and null.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearDoctorsStatement.release(_stmt);
    }
  }

  @Override
  public void insertDoctor(final DoctorModel doc) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A single model is inserted in its own transaction, and if it conflicts on a unique
      // constraint the existing row is replaced.
      insertionAdapter.insert(doc);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertDoctors(final DoctorModel[] doc) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole array goes in under one transaction: either all doctors are written or, if any
      // insert throws, none are.
      insertionAdapter.insert(doc);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DoctorModel findDoctor(final String id) {
    final String _sql = "SELECT * FROM DOCTORS WHERE user_name = ?";
    // This is the blocking counterpart of getDoctor: it runs once on the calling thread and is not
    // driven by the invalidation tracker.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The assertion runs after binding but before the transaction opens, so a forbidden context
    // fails before any database work.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_name");
        final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_id");
        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
        final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
        final int _cursorIndexOfisRemedo = CursorUtil.getColumnIndexOrThrow(_cursor, "remedo");
        final int _cursorIndexOfConsultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "consult_url");
        final int _cursorIndexOfSefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sef_url");
        final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_number");
        final DoctorModel _result;
        // Like getDoctor, only the first row is used, and null is returned when no doctor has this
        // user_name.
        if(_cursor.moveToFirst()) {
          _result = new DoctorModel();
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _result.setImage(_tmpImage);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _result.setThumbnail(_tmpThumbnail);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final int _tmpCountryCode;
          _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
          _result.setCountryCode(_tmpCountryCode);
          final String _tmpMobileNumber;
          if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
            _tmpMobileNumber = null;
          } else {
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
          }
          _result.setMobileNumber(_tmpMobileNumber);
          final String _tmpSpecialist;
          if (_cursor.isNull(_cursorIndexOfSpecialist)) {
            _tmpSpecialist = null;
          } else {
            _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
          }
          _result.setSpecialist(_tmpSpecialist);
          final String _tmpSpecialistId;
          if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
            _tmpSpecialistId = null;
          } else {
            _tmpSpecialistId = _cursor.getString(_cursorIndexOfSpecialistId);
          }
          _result.setSpecialistId(_tmpSpecialistId);
          final String _tmpShareUrl;
          if (_cursor.isNull(_cursorIndexOfShareUrl)) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          }
          _result.setShareUrl(_tmpShareUrl);
          final String _tmpShareMessage;
          if (_cursor.isNull(_cursorIndexOfShareMessage)) {
            _tmpShareMessage = null;
          } else {
            _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
          }
          _result.setShareMessage(_tmpShareMessage);
          final boolean _tmpIsRemedo;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfisRemedo);
          // Any nonzero remedo value reads as true, matching the 1/0 written by bind.
          _tmpIsRemedo = _tmp != 0;
          _result.setRemedo(_tmpIsRemedo);
          final String _tmpConsultUrl;
          if (_cursor.isNull(_cursorIndexOfConsultUrl)) {
            _tmpConsultUrl = null;
          } else {
            _tmpConsultUrl = _cursor.getString(_cursorIndexOfConsultUrl);
          }
          _result.setConsultUrl(_tmpConsultUrl);
          final String _tmpSefUrl;
          if (_cursor.isNull(_cursorIndexOfSefUrl)) {
            _tmpSefUrl = null;
          } else {
            _tmpSefUrl = _cursor.getString(_cursorIndexOfSefUrl);
          }
          _result.setSefUrl(_tmpSefUrl);
          final String _tmpBookingNumber;
          if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
            _tmpBookingNumber = null;
          } else {
            _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
          }
          _result.setBookingNumber(_tmpBookingNumber);
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This query is used only once, so it goes back to the pool as soon as the cursor is
        // closed rather than in a finalizer.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DoctorModel[] getAllDoctorsSync() {
    final String _sql = "SELECT * FROM DOCTORS";
    // This is the blocking counterpart of getAllDoctors, returning a one-time snapshot that does
    // not update later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_name");
        final int _cursorIndexOfSpecialistId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist_id");
        final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
        final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
        final int _cursorIndexOfisRemedo = CursorUtil.getColumnIndexOrThrow(_cursor, "remedo");
        final int _cursorIndexOfConsultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "consult_url");
        final int _cursorIndexOfSefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sef_url");
        final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_number");
        // As in getAllDoctors, the array length equals the row count, so an empty table gives a
        // zero-length array.
        final DoctorModel[] _result = new DoctorModel[_cursor.getCount()];
        int _index = 0;
        while(_cursor.moveToNext()) {
          final DoctorModel _item;
          _item = new DoctorModel();
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          _item.setUserName(_tmpUserName);
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item.setImage(_tmpImage);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final int _tmpCountryCode;
          _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
          _item.setCountryCode(_tmpCountryCode);
          final String _tmpMobileNumber;
          if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
            _tmpMobileNumber = null;
          } else {
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
          }
          _item.setMobileNumber(_tmpMobileNumber);
          final String _tmpSpecialist;
          if (_cursor.isNull(_cursorIndexOfSpecialist)) {
            _tmpSpecialist = null;
          } else {
            _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
          }
          _item.setSpecialist(_tmpSpecialist);
          final String _tmpSpecialistId;
          if (_cursor.isNull(_cursorIndexOfSpecialistId)) {
            _tmpSpecialistId = null;
          } else {
            _tmpSpecialistId = _cursor.getString(_cursorIndexOfSpecialistId);
          }
          _item.setSpecialistId(_tmpSpecialistId);
          final String _tmpShareUrl;
          if (_cursor.isNull(_cursorIndexOfShareUrl)) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
          }
          _item.setShareUrl(_tmpShareUrl);
          final String _tmpShareMessage;
          if (_cursor.isNull(_cursorIndexOfShareMessage)) {
            _tmpShareMessage = null;
          } else {
            _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
          }
          _item.setShareMessage(_tmpShareMessage);
          final boolean _tmpIsRemedo;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfisRemedo);
          // 0 maps to false and every other value maps to true.
          _tmpIsRemedo = _tmp != 0;
          _item.setRemedo(_tmpIsRemedo);
          final String _tmpConsultUrl;
          if (_cursor.isNull(_cursorIndexOfConsultUrl)) {
            _tmpConsultUrl = null;
          } else {
            _tmpConsultUrl = _cursor.getString(_cursorIndexOfConsultUrl);
          }
          _item.setConsultUrl(_tmpConsultUrl);
          final String _tmpSefUrl;
          if (_cursor.isNull(_cursorIndexOfSefUrl)) {
            _tmpSefUrl = null;
          } else {
            _tmpSefUrl = _cursor.getString(_cursorIndexOfSefUrl);
          }
          _item.setSefUrl(_tmpSefUrl);
          final String _tmpBookingNumber;
          if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
            _tmpBookingNumber = null;
          } else {
            _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
          }
          _item.setBookingNumber(_tmpBookingNumber);
          _result[_index] = _item;
          _index ++;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released together with the cursor because nothing reuses it after this
        // call.
        _statement.release();
      }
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
