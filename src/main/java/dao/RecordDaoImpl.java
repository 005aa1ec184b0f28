/*
 * Maps RecordModel objects to and from rows of the SQLite table records for the RecordDao
 * interface, using Room's runtime helpers on one RoomDatabase. Writes go through two entity
 * adapters and three reusable delete statements built once in the constructor; each write runs
 * inside its own transaction and gives shared statements back when done. Reads run a SELECT, look
 * up column positions by name and turn each cursor row into a RecordModel, with the files column
 * passing through FileModelArrayConverter as JSON text. Three reads return LiveData that re-runs
 * its query whenever the records table changes, and one read runs once and returns an array.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.converters.FileModelArrayConverter;
import com.zalverel.patient.jetpacks.entities.FileModel;
import com.zalverel.patient.jetpacks.entities.RecordModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no per-call state beyond the prepared statements, so one instance can serve every caller
 * of the same database.
 */
public final class RecordDaoImpl implements RecordDao {
  /**
   * Every adapter, statement and query below is tied to this database, and each transaction is
   * opened and closed on it.
   */
  private final RoomDatabase db;

  /**
   * Writes a whole RecordModel with INSERT OR REPLACE; its bind method is also reused by the
   * update adapter.
   */
  private final EntityInsertionAdapter<RecordModel> insertAdapter;

  /**
   * Rewrites every column of the row whose id equals the record's databaseId.
   */
  private final EntityDeletionOrUpdateAdapter<RecordModel> updateAdapter;

  /**
   * Reusable compiled DELETE keyed on the record_id column; it is acquired and released around
   * each call.
   */
  private final SharedSQLiteStatement deleteByRecordIdStatement;

  /**
   * Reusable compiled DELETE keyed on the id column.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Reusable compiled DELETE with no WHERE clause, emptying the table.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Builds every writer up front, but the SQL text is only asked for when a statement is first
   * needed, so nothing is compiled here.
   */
  public RecordDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // Kept in a local as well as in the field so the update adapter below can call its bind method
    // and share the same column order.
    final var insertion = new EntityInsertionAdapter<RecordModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a databaseId of 0 into NULL, so a record not stored yet does not go
        // in with key 0; any other value, say 7, goes in as given, and OR REPLACE then overwrites
        // a row that already holds a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `records` (`id`,`title`,`record_id`,`record_type`,`event_type`,`notes`,`time_stamp`,`record_date`,`doctor_id`,`doctor_name`,`patient_id`,`patient_name`,`uploading`,`files`,`is_share_available`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one record to the insert statement, column by column
      @Override
      protected void bind(SupportSQLiteStatement stmt, RecordModel value) {
        // Placeholder positions follow the column list of the INSERT exactly: 1 is id, 13 is
        // uploading, 14 is files, 15 is is_share_available. Adding a column means shifting these
        // indexes and the UPDATE's final index together.
        stmt.bindLong(1, value.getDatabaseId());
        // Every text field is nullable, so each one binds NULL rather than passing a null String
        // to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getReportId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportId());
        }
        if (value.getReportType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReportType());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventType());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeStamp());
        }
        if (value.getDateOfReport() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfReport());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoctorId());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctorName());
        }
        if (value.getPatientId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPatientId());
        }
        if (value.getPatientName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPatientName());
        }
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true,
        // and the queries filter on uploading = 0 or uploading = 1.
        final int _tmp;
        _tmp = value.getUploading() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final String _tmp_1;
        // The file list is stored as a single JSON string in the files column; if the converter
        // yields null, the column is set to NULL.
        _tmp_1 = FileModelArrayConverter.toJson(value.getFileModels());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final int _tmp_2;
        // The share flag uses the same 1/0 encoding as uploading.
        _tmp_2 = value.isDoctorShareAvailable() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    // Assigned only after the anonymous class is complete, because the update adapter refers to
    // the same object through the local.
    this.insertAdapter = insertion;
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecordModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this one statement and throw, rather than
        // replacing other rows. Sixteen placeholders: fifteen for SET in insert order, plus one
        // for the WHERE.
        return "UPDATE OR ABORT `records` SET `id` = ?,`title` = ?,`record_id` = ?,`record_type` = ?,`event_type` = ?,`notes` = ?,`time_stamp` = ?,`record_date` = ?,`doctor_id` = ?,`doctor_name` = ?,`patient_id` = ?,`patient_name` = ?,`uploading` = ?,`files` = ?,`is_share_available` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecordModel value) {
        // The SET columns bind as the insert binds them; the WHERE takes the key again.
        insertion.bind(stmt, value);
        // The WHERE key is the same databaseId that was bound to SET id, so the row keeps its key.
        // Unlike the insert there is no nullif here, so a record with databaseId 0 only matches a
        // row whose id is 0.
        stmt.bindLong(16, value.getDatabaseId());
      }
    };
    // SharedSQLiteStatement compiles its query once and hands the same statement out again after
    // release, so these three fields stay valid for the life of the DAO.
    this.deleteByRecordIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM records WHERE record_id=?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM records WHERE id=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM records";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole array in one transaction: if any row throws, endTransaction runs without the
   * success mark and none of the rows are kept. An empty array commits a transaction that changes
   * nothing.
   */
  @Override
  public void insertRecords(RecordModel[] records) {
    // Room's check that this blocking call is not being made while one of its suspending
    // transactions is open on this database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(records);
      // Must come after the insert and before endTransaction; if insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes by the record_id column, not by the primary key. A null argument binds NULL, and
   * record_id=NULL is never true in SQL, so nothing is deleted then.
   */
  @Override
  public void deleteRecordsByName(String reportId) {
    db.assertNotSuspendingTransaction();
    // The statement is bound before the try because acquire and binding happen outside the
    // transaction; the outer finally makes sure it goes back to the shared pool even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = deleteByRecordIdStatement.acquire();
    if (reportId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, reportId);
    }
    // Run the statement inside a transaction, then hand it back to the shared statement
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteByRecordIdStatement.release(_stmt);
    }
  }

  /**
   * Deletes the single row whose primary key equals id; an id that matches no row leaves the table
   * unchanged and raises no error.
   */
  @Override
  public void deleteById(int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    // The int is widened to long for bindLong; id 5 binds 5.
    _stmt.bindLong(1, id);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Removes every row. LiveData returned by the reads below observes this table, so each one
   * re-runs its query after the delete commits.
   */
  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // No arguments to bind, so the statement is used as soon as it is acquired.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns live rows that are not marked as uploading, newest time_stamp first; the order follows
   * SQLite's comparison of the stored time_stamp values.
   */
  @Override
  public LiveData<RecordModel[]> getAllRecords() {
    final String _sql = "SELECT * FROM records WHERE uploading = 0 ORDER BY time_stamp DESC";
    // Acquired once and kept for the whole life of the returned LiveData, because the callable
    // re-runs this same query on every refresh; it is released in finalize below, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the records table; each committed write to it triggers the callable again and pushes
    // a fresh array. The true argument makes the callable run inside a transaction, which the
    // explicit begin and end below carry out.
    return db.getInvalidationTracker().createLiveData(new String[]{"records"}, true, new Callable<RecordModel[]>() {
      @Override
      public RecordModel[] call() throws Exception {
        // Reads the rows inside a transaction, and ends it in the outer finally whether or not the
        // mapping throws.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Looks up positions by column name rather than assuming the order of SELECT *, so a
            // reordered table still maps right; a missing column throws here before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
            final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
            final int _cursorIndexOfDateOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
            final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
            final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
            final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
            final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
            final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsShareAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share_available");
            // Sized from the row count before the loop; for 3 matching rows the array has length 3
            // and the loop fills indexes 0, 1 and 2. With no rows it returns an empty array, not
            // null.
            final RecordModel[] _result = new RecordModel[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
              final RecordModel _item;
              final int _tmpId;
              // The key is read as an int, matching RecordModel's id parameter.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              // Each text column is checked with isNull first, so a stored NULL becomes a Java
              // null rather than whatever getString would return.
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpReportId;
              if (_cursor.isNull(_cursorIndexOfReportId)) {
                _tmpReportId = null;
              } else {
                _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
              }
              final String _tmpReportType;
              if (_cursor.isNull(_cursorIndexOfReportType)) {
                _tmpReportType = null;
              } else {
                _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final String _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
              }
              final String _tmpDateOfReport;
              if (_cursor.isNull(_cursorIndexOfDateOfReport)) {
                _tmpDateOfReport = null;
              } else {
                _tmpDateOfReport = _cursor.getString(_cursorIndexOfDateOfReport);
              }
              final String _tmpDoctorId;
              if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                _tmpDoctorId = null;
              } else {
                _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
              }
              final String _tmpDoctorName;
              if (_cursor.isNull(_cursorIndexOfDoctorName)) {
                _tmpDoctorName = null;
              } else {
                _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
              }
              final String _tmpPatientId;
              if (_cursor.isNull(_cursorIndexOfPatientId)) {
                _tmpPatientId = null;
              } else {
                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
              }
              final String _tmpPatientName;
              if (_cursor.isNull(_cursorIndexOfPatientName)) {
                _tmpPatientName = null;
              } else {
                _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
              }
              final boolean _tmpUploading;
              final int _tmp;
              // Any nonzero integer reads back as true, mirroring the 1/0 written by the insert.
              _tmp = _cursor.getInt(_cursorIndexOfUploading);
              _tmpUploading = _tmp != 0;
              final FileModel[] _tmpFileModels;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFiles);
              }
              // Receives null when the files column is NULL; what the record then holds is decided
              // by the converter.
              _tmpFileModels = FileModelArrayConverter.fromJson(_tmp_1);
              final boolean _tmpIsShareAvailable;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShareAvailable);
              _tmpIsShareAvailable = _tmp_2 != 0;
              // Arguments must follow the constructor's parameter order; a swapped pair of String
              // columns would still compile.
              _item = new RecordModel(_tmpId,_tmpTitle,_tmpReportId,_tmpReportType,_tmpEventType,_tmpNotes,_tmpTimeStamp,_tmpDateOfReport,_tmpDoctorId,_tmpDoctorName,_tmpPatientId,_tmpPatientName,_tmpUploading,_tmpFileModels,_tmpIsShareAvailable);
              _result[_index] = _item;
              _index = _index + 1;
            }
            // Marks the read transaction successful before returning so that endTransaction
            // commits instead of rolling back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed once the array is built, even if a conversion throws part way
            // through.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // Releases the shared query only when the callable itself is garbage collected, which
      // happens after the LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the rows that are marked as uploading, the opposite filter to getAllRecords;
   * there is no ORDER BY, so the row order is left to SQLite.
   */
  @Override
  public RecordModel[] getAllRecordsSync() {
    final String _sql = "SELECT * FROM records WHERE uploading = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData reads, this runs on the caller's thread, so the suspending-transaction
    // check applies here.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
        final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
        final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
        final int _cursorIndexOfDateOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
        final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
        final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
        final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
        final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
        final int _cursorIndexOfIsShareAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share_available");
        // Same mapping as the LiveData reads: one slot per row, filled in cursor order.
        final RecordModel[] _result = new RecordModel[_cursor.getCount()];
        int _index = 0;
        while (_cursor.moveToNext()) {
          final RecordModel _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpReportId;
          if (_cursor.isNull(_cursorIndexOfReportId)) {
            _tmpReportId = null;
          } else {
            _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
          }
          final String _tmpReportType;
          if (_cursor.isNull(_cursorIndexOfReportType)) {
            _tmpReportType = null;
          } else {
            _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
          }
          final String _tmpEventType;
          if (_cursor.isNull(_cursorIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
          }
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final String _tmpTimeStamp;
          if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTimeStamp = null;
          } else {
            _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
          }
          final String _tmpDateOfReport;
          if (_cursor.isNull(_cursorIndexOfDateOfReport)) {
            _tmpDateOfReport = null;
          } else {
            _tmpDateOfReport = _cursor.getString(_cursorIndexOfDateOfReport);
          }
          final String _tmpDoctorId;
          if (_cursor.isNull(_cursorIndexOfDoctorId)) {
            _tmpDoctorId = null;
          } else {
            _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
          }
          final String _tmpDoctorName;
          if (_cursor.isNull(_cursorIndexOfDoctorName)) {
            _tmpDoctorName = null;
          } else {
            _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
          }
          final String _tmpPatientId;
          if (_cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
          }
          final String _tmpPatientName;
          if (_cursor.isNull(_cursorIndexOfPatientName)) {
            _tmpPatientName = null;
          } else {
            _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
          }
          final boolean _tmpUploading;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfUploading);
          _tmpUploading = _tmp != 0;
          final FileModel[] _tmpFileModels;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFiles);
          }
          _tmpFileModels = FileModelArrayConverter.fromJson(_tmp_1);
          final boolean _tmpIsShareAvailable;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShareAvailable);
          _tmpIsShareAvailable = _tmp_2 != 0;
          _item = new RecordModel(_tmpId,_tmpTitle,_tmpReportId,_tmpReportType,_tmpEventType,_tmpNotes,_tmpTimeStamp,_tmpDateOfReport,_tmpDoctorId,_tmpDoctorName,_tmpPatientId,_tmpPatientName,_tmpUploading,_tmpFileModels,_tmpIsShareAvailable);
          _result[_index] = _item;
          _index = _index + 1;
        }
        // Commits the read transaction before the array is returned.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // A one-shot query is released right after use, in the same finally that closes the
        // cursor, so it is returned even when mapping fails.
        _statement.release();
      }
    } finally {
      // Runs last, after the cursor and query are released, closing the transaction opened before
      // the query.
      db.endTransaction();
    }
  }

  /**
   * Live rows of one record_type that are not uploading, ordered by record_id descending. A null
   * reportType binds NULL, and record_type=NULL matches nothing, so the array stays empty.
   */
  @Override
  public LiveData<RecordModel[]> getRecords(String reportType) {
    final String _sql = "SELECT * FROM records WHERE record_type=? AND uploading = 0 ORDER BY record_id DESC";
    // The 1 is the number of arguments; the query must be bound before the LiveData is built,
    // because every refresh reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (reportType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, reportType);
    }
    // Same invalidation setup as getAllRecords: any write to records re-runs the filtered query
    // with the type bound above.
    return db.getInvalidationTracker().createLiveData(new String[]{"records"}, true, new Callable<RecordModel[]>() {
      @Override
      public RecordModel[] call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
            final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
            final int _cursorIndexOfDateOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
            final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
            final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
            final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
            final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
            final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsShareAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share_available");
            // An empty array is returned when no row has the requested type.
            final RecordModel[] _result = new RecordModel[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
              final RecordModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpReportId;
              if (_cursor.isNull(_cursorIndexOfReportId)) {
                _tmpReportId = null;
              } else {
                _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
              }
              final String _tmpReportType;
              if (_cursor.isNull(_cursorIndexOfReportType)) {
                _tmpReportType = null;
              } else {
                _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final String _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
              }
              final String _tmpDateOfReport;
              if (_cursor.isNull(_cursorIndexOfDateOfReport)) {
                _tmpDateOfReport = null;
              } else {
                _tmpDateOfReport = _cursor.getString(_cursorIndexOfDateOfReport);
              }
              final String _tmpDoctorId;
              if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                _tmpDoctorId = null;
              } else {
                _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
              }
              final String _tmpDoctorName;
              if (_cursor.isNull(_cursorIndexOfDoctorName)) {
                _tmpDoctorName = null;
              } else {
                _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
              }
              final String _tmpPatientId;
              if (_cursor.isNull(_cursorIndexOfPatientId)) {
                _tmpPatientId = null;
              } else {
                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
              }
              final String _tmpPatientName;
              if (_cursor.isNull(_cursorIndexOfPatientName)) {
                _tmpPatientName = null;
              } else {
                _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
              }
              final boolean _tmpUploading;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfUploading);
              _tmpUploading = _tmp != 0;
              final FileModel[] _tmpFileModels;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFiles);
              }
              // The files column is decoded the same way as in every other read, so all reads
              // agree on the JSON format.
              _tmpFileModels = FileModelArrayConverter.fromJson(_tmp_1);
              final boolean _tmpIsShareAvailable;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShareAvailable);
              _tmpIsShareAvailable = _tmp_2 != 0;
              _item = new RecordModel(_tmpId,_tmpTitle,_tmpReportId,_tmpReportType,_tmpEventType,_tmpNotes,_tmpTimeStamp,_tmpDateOfReport,_tmpDoctorId,_tmpDoctorName,_tmpPatientId,_tmpPatientName,_tmpUploading,_tmpFileModels,_tmpIsShareAvailable);
              _result[_index] = _item;
              _index = _index + 1;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The bound argument lives on in the statement until this release runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Both arguments are exact equality matches, not a range: a row must have this record_id and
   * this record_type and not be uploading. Since every matched row has the same record_id, the
   * ORDER BY leaves their order to SQLite.
   */
  @Override
  public LiveData<RecordModel[]> getRecordsBetween(String reportId, String reportType) {
    final String _sql = "SELECT * FROM records WHERE record_id=? AND record_type=? AND uploading = 0 ORDER BY record_id DESC";
    // Two arguments bound in the order of the SQL: reportId at 1, reportType at 2. Either one null
    // binds NULL and the query then returns no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (reportId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, reportId);
    }
    if (reportType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, reportType);
    }
    // Refreshes on every committed write to records, re-running with the same two bound values.
    return db.getInvalidationTracker().createLiveData(new String[]{"records"}, true, new Callable<RecordModel[]>() {
      @Override
      public RecordModel[] call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
            final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
            final int _cursorIndexOfDateOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "record_date");
            final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
            final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
            final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
            final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
            final int _cursorIndexOfUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "uploading");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
            final int _cursorIndexOfIsShareAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share_available");
            // With no match the LiveData emits an empty array rather than null.
            final RecordModel[] _result = new RecordModel[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
              final RecordModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpReportId;
              if (_cursor.isNull(_cursorIndexOfReportId)) {
                _tmpReportId = null;
              } else {
                _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
              }
              final String _tmpReportType;
              if (_cursor.isNull(_cursorIndexOfReportType)) {
                _tmpReportType = null;
              } else {
                _tmpReportType = _cursor.getString(_cursorIndexOfReportType);
              }
              final String _tmpEventType;
              if (_cursor.isNull(_cursorIndexOfEventType)) {
                _tmpEventType = null;
              } else {
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final String _tmpTimeStamp;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
              }
              final String _tmpDateOfReport;
              if (_cursor.isNull(_cursorIndexOfDateOfReport)) {
                _tmpDateOfReport = null;
              } else {
                _tmpDateOfReport = _cursor.getString(_cursorIndexOfDateOfReport);
              }
              final String _tmpDoctorId;
              if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                _tmpDoctorId = null;
              } else {
                _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
              }
              final String _tmpDoctorName;
              if (_cursor.isNull(_cursorIndexOfDoctorName)) {
                _tmpDoctorName = null;
              } else {
                _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
              }
              final String _tmpPatientId;
              if (_cursor.isNull(_cursorIndexOfPatientId)) {
                _tmpPatientId = null;
              } else {
                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
              }
              final String _tmpPatientName;
              if (_cursor.isNull(_cursorIndexOfPatientName)) {
                _tmpPatientName = null;
              } else {
                _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
              }
              final boolean _tmpUploading;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfUploading);
              _tmpUploading = _tmp != 0;
              final FileModel[] _tmpFileModels;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFiles)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFiles);
              }
              _tmpFileModels = FileModelArrayConverter.fromJson(_tmp_1);
              final boolean _tmpIsShareAvailable;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShareAvailable);
              _tmpIsShareAvailable = _tmp_2 != 0;
              _item = new RecordModel(_tmpId,_tmpTitle,_tmpReportId,_tmpReportType,_tmpEventType,_tmpNotes,_tmpTimeStamp,_tmpDateOfReport,_tmpDoctorId,_tmpDoctorName,_tmpPatientId,_tmpPatientName,_tmpUploading,_tmpFileModels,_tmpIsShareAvailable);
              _result[_index] = _item;
              _index = _index + 1;
            }
            // Commits the read transaction so that endTransaction in the outer finally does not
            // roll it back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // Releases the two-argument query once the callable that reuses it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers cannot add classes to it.
   */
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
