package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.DoctorModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import r0.g0_2;
import r0.h_2;
import r0.i_2;
import r0.j0_2;
import r0.o0_2;
import t0.a_2;
import t0.b_2;
import v0.k_2;

/**
 * Stores DoctorModel rows in the doctors table. Each method runs its work between e() and i(). B()
 * is reached only when the work completed without throwing, and i() runs in finally on every path,
 * including a throw.
 */
@SuppressWarnings("unchecked")
public final class DoctorDaoImpl implements DoctorDao {
  private final g0_2 database;
  private final i_2<DoctorModel> insertionAdapter;
  private final h_2<DoctorModel> deletionAdapter;
  private final o0_2 clearDoctorsStatement;
  private final o0_2 deleteDoctorStatement;

  public DoctorDaoImpl(final g0_2 database) {
    this.database = database;
    this.insertionAdapter = new i_2<DoctorModel>(database) {
      @Override
      protected String e() {
        // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored one. The
        // 14 placeholders are filled by position, in the column order listed here, so a new column
        // needs both a new placeholder and a matching bind below.
        return "INSERT OR REPLACE INTO `doctors` (`user_name`,`image`,`thumbnail`,`name`,`country_code`,`number`,`specialist_name`,`specialist_id`,`share_url`,`share_message`,`remedo`,`consult_url`,`sef_url`,`booking_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(k_2 statement, DoctorModel doctor) {
        if (doctor.getUserName() == null) {
          statement.C0(1);
        } else {
          statement.E(1, doctor.getUserName());
        }
        if (doctor.getImage() == null) {
          statement.C0(2);
        } else {
          statement.E(2, doctor.getImage());
        }
        if (doctor.getThumbnail() == null) {
          statement.C0(3);
        } else {
          statement.E(3, doctor.getThumbnail());
        }
        if (doctor.getName() == null) {
          statement.C0(4);
        } else {
          statement.E(4, doctor.getName());
        }
        // The country code is an int and is always bound, so it has no null branch.
        statement.c0(5, doctor.getCountryCode());
        if (doctor.getMobileNumber() == null) {
          statement.C0(6);
        } else {
          statement.E(6, doctor.getMobileNumber());
        }
        if (doctor.getSpecialist() == null) {
          statement.C0(7);
        } else {
          statement.E(7, doctor.getSpecialist());
        }
        if (doctor.getSpecialistId() == null) {
          statement.C0(8);
        } else {
          statement.E(8, doctor.getSpecialistId());
        }
        if (doctor.getShareUrl() == null) {
          statement.C0(9);
        } else {
          statement.E(9, doctor.getShareUrl());
        }
        if (doctor.getShareMessage() == null) {
          statement.C0(10);
        } else {
          statement.E(10, doctor.getShareMessage());
        }
        // The boolean is stored as 1 or 0. The readers turn any nonzero value back into true.
        statement.c0(11, (long) (doctor.getRemedo() ? 1 : 0));
        if (doctor.getConsultUrl() == null) {
          statement.C0(12);
        } else {
          statement.E(12, doctor.getConsultUrl());
        }
        if (doctor.getSefUrl() == null) {
          statement.C0(13);
        } else {
          statement.E(13, doctor.getSefUrl());
        }
        if (doctor.getBookingNumber() == null) {
          statement.C0(14);
        } else {
          statement.E(14, doctor.getBookingNumber());
        }
      }
    };
    this.deletionAdapter = new h_2<DoctorModel>(database) {
      @Override
      protected String e() {
        return "DELETE FROM `doctors` WHERE `user_name` = ?";
      }
    };
    this.clearDoctorsStatement = new o0_2(database) {
      @Override
      public String e() {
        // Has no WHERE clause, so it removes every doctor row.
        final String query = "DELETE FROM DOCTORS";
        return query;
      }
    };
    this.deleteDoctorStatement = new o0_2(database) {
      @Override
      public String e() {
        // Matches on user_name, the same column that getDoctor and findDoctor search by id.
        final String query = "DELETE FROM DOCTORS WHERE user_name=?";
        return query;
      }
    };
  }

  @Override
  public LiveData<DoctorModel[]> getAllDoctors() {
    final String _sql = "SELECT * FROM DOCTORS";
    final j0_2 _statement = j0_2.f(_sql, 0);
    // SQLite ignores case in table names, so DOCTORS is the same table as `doctors` in the insert.
    // There is no ORDER BY, so the array order is whatever SQLite returns.
    return database.l().e(new String[] {"DOCTORS"}, true, new Callable<DoctorModel[]>() {
      @Override
      public DoctorModel[] call() throws Exception {
        database.e();
        try {
          final Cursor _cursor = b_2.b(database, _statement, false, null);
          try {
            // Columns are resolved by name, so SELECT * stays correct even if the column order
            // changes.
            final int _cursorIndexOfUserName = a_2.d(_cursor, "user_name");
            final int _cursorIndexOfImage = a_2.d(_cursor, "image");
            final int _cursorIndexOfThumbnail = a_2.d(_cursor, "thumbnail");
            final int _cursorIndexOfName = a_2.d(_cursor, "name");
            final int _cursorIndexOfCountryCode = a_2.d(_cursor, "country_code");
            // The SQL and model names differ here: number maps to mobileNumber and specialist_name
            // maps to specialist.
            final int _cursorIndexOfMobileNumber = a_2.d(_cursor, "number");
            final int _cursorIndexOfSpecialist = a_2.d(_cursor, "specialist_name");
            final int _cursorIndexOfSpecialistId = a_2.d(_cursor, "specialist_id");
            final int _cursorIndexOfShareUrl = a_2.d(_cursor, "share_url");
            final int _cursorIndexOfShareMessage = a_2.d(_cursor, "share_message");
            final int _cursorIndexOfisRemedo = a_2.d(_cursor, "remedo");
            final int _cursorIndexOfConsultUrl = a_2.d(_cursor, "consult_url");
            final int _cursorIndexOfSefUrl = a_2.d(_cursor, "sef_url");
            final int _cursorIndexOfBookingNumber = a_2.d(_cursor, "booking_number");
            // The array is sized from getCount before iterating, so an empty table gives a
            // zero-length array, not null.
            final DoctorModel[] _result = new DoctorModel[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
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
              // For example, 1 reads as true and 0 as false, and any other stored integer, such as
              // 2, also reads as true.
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
        // The statement lives as long as the callable, so every re-run of call() reuses it. It is
        // released only when the callable is collected.
        _statement.m();
      }
    });
  }

  /**
   * Deletes the rows whose user_name equals id. A null id takes the C0 path instead of being
   * rejected.
   */
  @Override
  public void deleteDoctor(final String id) {
    // d() runs before the statement is taken and before e().
    database.d();
    final k_2 _stmt = deleteDoctorStatement.b();
    if (id == null) {
      _stmt.C0(1);
    } else {
      _stmt.E(1, id);
    }
    try {
      database.e();
      try {
        _stmt.G();
        database.B();
      } finally {
        database.i();
      }
    } finally {
      // h() gets the statement back once binding is done, even when G() or the e()/i() pair
      // throws.
      deleteDoctorStatement.h(_stmt);
    }
  }

  @Override
  public LiveData<DoctorModel> getDoctor(final String id) {
    // The id is bound once, when the LiveData is built, so every later emission queries that same
    // id.
    final String _sql = "SELECT * FROM DOCTORS WHERE user_name = ?";
    final j0_2 _statement = j0_2.f(_sql, 1);
    if (id == null) {
      _statement.C0(1);
    } else {
      _statement.E(1, id);
    }
    return database.l().e(new String[] {"DOCTORS"}, true, new Callable<DoctorModel>() {
      @Override
      public DoctorModel call() throws Exception {
        database.e();
        try {
          final Cursor _cursor = b_2.b(database, _statement, false, null);
          try {
            final int _cursorIndexOfUserName = a_2.d(_cursor, "user_name");
            final int _cursorIndexOfImage = a_2.d(_cursor, "image");
            final int _cursorIndexOfThumbnail = a_2.d(_cursor, "thumbnail");
            final int _cursorIndexOfName = a_2.d(_cursor, "name");
            final int _cursorIndexOfCountryCode = a_2.d(_cursor, "country_code");
            final int _cursorIndexOfMobileNumber = a_2.d(_cursor, "number");
            final int _cursorIndexOfSpecialist = a_2.d(_cursor, "specialist_name");
            final int _cursorIndexOfSpecialistId = a_2.d(_cursor, "specialist_id");
            final int _cursorIndexOfShareUrl = a_2.d(_cursor, "share_url");
            final int _cursorIndexOfShareMessage = a_2.d(_cursor, "share_message");
            final int _cursorIndexOfisRemedo = a_2.d(_cursor, "remedo");
            final int _cursorIndexOfConsultUrl = a_2.d(_cursor, "consult_url");
            final int _cursorIndexOfSefUrl = a_2.d(_cursor, "sef_url");
            final int _cursorIndexOfBookingNumber = a_2.d(_cursor, "booking_number");
            final DoctorModel _result;
            // Only the first matching row is read. When nothing matches, the result is null, so
            // observers must accept a null value.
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
              _result = null;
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
  public void clear() {
    // Same order as deleteDoctor: d() comes first, then the statement is taken and run between e()
    // and i().
    database.d();
    final k_2 _stmt = clearDoctorsStatement.b();
    try {
      database.e();
      try {
        _stmt.G();
        database.B();
      } finally {
        database.i();
      }
    } finally {
      clearDoctorsStatement.h(_stmt);
    }
  }

  @Override
  public void insertDoctor(final DoctorModel doc) {
    // Inserts or overwrites one doctor, keyed the same way as insertDoctors.
    database.d();
    database.e();
    try {
      insertionAdapter.k(doc);
      database.B();
    } finally {
      database.i();
    }
  }

  @Override
  public void insertDoctors(final DoctorModel[] doc) {
    database.d();
    // The whole array goes through a single e()/i() pair, so B() is reached only if every element
    // was written without throwing.
    database.e();
    try {
      insertionAdapter.l(doc);
      database.B();
    } finally {
      database.i();
    }
  }

  @Override
  public DoctorModel findDoctor(final String id) {
    final String _sql = "SELECT * FROM DOCTORS WHERE user_name = ?";
    final j0_2 _statement = j0_2.f(_sql, 1);
    if (id == null) {
      _statement.C0(1);
    } else {
      _statement.E(1, id);
    }
    // d() runs on the calling thread before e().
    database.d();
    database.e();
    try {
      final Cursor _cursor = b_2.b(database, _statement, false, null);
      try {
        final int _cursorIndexOfUserName = a_2.d(_cursor, "user_name");
        final int _cursorIndexOfImage = a_2.d(_cursor, "image");
        final int _cursorIndexOfThumbnail = a_2.d(_cursor, "thumbnail");
        final int _cursorIndexOfName = a_2.d(_cursor, "name");
        final int _cursorIndexOfCountryCode = a_2.d(_cursor, "country_code");
        final int _cursorIndexOfMobileNumber = a_2.d(_cursor, "number");
        final int _cursorIndexOfSpecialist = a_2.d(_cursor, "specialist_name");
        final int _cursorIndexOfSpecialistId = a_2.d(_cursor, "specialist_id");
        final int _cursorIndexOfShareUrl = a_2.d(_cursor, "share_url");
        final int _cursorIndexOfShareMessage = a_2.d(_cursor, "share_message");
        final int _cursorIndexOfisRemedo = a_2.d(_cursor, "remedo");
        final int _cursorIndexOfConsultUrl = a_2.d(_cursor, "consult_url");
        final int _cursorIndexOfSefUrl = a_2.d(_cursor, "sef_url");
        final int _cursorIndexOfBookingNumber = a_2.d(_cursor, "booking_number");
        final DoctorModel _result;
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
          _result = null;
        }
        database.B();
        return _result;
      } finally {
        _cursor.close();
        // Here the statement belongs to this single call, so it is released in finally right after
        // the cursor closes, unlike in the LiveData readers.
        _statement.m();
      }
    } finally {
      database.i();
    }
  }

  @Override
  public DoctorModel[] getAllDoctorsSync() {
    final String _sql = "SELECT * FROM DOCTORS";
    final j0_2 _statement = j0_2.f(_sql, 0);
    database.d();
    database.e();
    try {
      final Cursor _cursor = b_2.b(database, _statement, false, null);
      try {
        final int _cursorIndexOfUserName = a_2.d(_cursor, "user_name");
        final int _cursorIndexOfImage = a_2.d(_cursor, "image");
        final int _cursorIndexOfThumbnail = a_2.d(_cursor, "thumbnail");
        final int _cursorIndexOfName = a_2.d(_cursor, "name");
        final int _cursorIndexOfCountryCode = a_2.d(_cursor, "country_code");
        final int _cursorIndexOfMobileNumber = a_2.d(_cursor, "number");
        final int _cursorIndexOfSpecialist = a_2.d(_cursor, "specialist_name");
        final int _cursorIndexOfSpecialistId = a_2.d(_cursor, "specialist_id");
        final int _cursorIndexOfShareUrl = a_2.d(_cursor, "share_url");
        final int _cursorIndexOfShareMessage = a_2.d(_cursor, "share_message");
        final int _cursorIndexOfisRemedo = a_2.d(_cursor, "remedo");
        final int _cursorIndexOfConsultUrl = a_2.d(_cursor, "consult_url");
        final int _cursorIndexOfSefUrl = a_2.d(_cursor, "sef_url");
        final int _cursorIndexOfBookingNumber = a_2.d(_cursor, "booking_number");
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
        database.B();
        return _result;
      } finally {
        _cursor.close();
        _statement.m();
      }
    } finally {
      database.i();
    }
  }

  /**
   * Returns an empty, immutable list.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
