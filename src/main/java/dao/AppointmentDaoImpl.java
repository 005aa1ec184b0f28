/*
 * Moves AppointmentModel objects to and from rows of the appointments table through a Room
 * database. Writes go through a reusable insert adapter and two shared statements. Each write runs
 * in a transaction that the database rolls back if a step throws, and replaceAppointments nests
 * clear and insertAppointments inside one outer transaction. Reads return LiveData whose query
 * callable runs again whenever the appointments table is written, mapping each column by name into
 * a new model. Two columns keep booleans as 1 or 0, and the files column keeps the text that
 * FileModelArrayConverter makes of the file list.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.converters.FileModelArrayConverter;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;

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

/**
 * Every piece of state is final and set up in the constructor: one database, one insert adapter,
 * one update adapter and two shared statements, all reused by every later call on this instance.
 */
public final class AppointmentDaoImpl implements AppointmentDao {
    /**
     * Every method runs against this database. Its transaction calls nest, so methods that open
     * their own transaction can run inside runInTransaction and then commit only with the outer
     * one.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole appointment rows; insertAppointments hands it complete arrays, one INSERT OR
     * REPLACE per element.
     */
    private final EntityInsertionAdapter<AppointmentModel> __insertionAdapterOfAppointmentModel;

    /**
     * Rewrites every column of the row found by id, binding its first eighteen placeholders
     * through the insert adapter.
     */
    private final EntityDeletionOrUpdateAdapter<AppointmentModel> __updateAdapterOfAppointmentModel;

    /**
     * Shared DELETE of all appointment rows, run by clear and so also by replaceAppointments.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppointments;

    /**
     * Shared UPDATE that sets reminder_status to 1 for one id; deleteAppointment is the method
     * that runs it.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkReminderSent;

    /**
     * Only creates the statement holders; Room compiles each SQL string lazily when a method first
     * acquires the statement, so building this object does no database work.
     */
    public AppointmentDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Held in a local as well as in the field, because the update adapter below calls this
        // object's bind directly and so shares the eighteen column bindings instead of repeating
        // them.
        final var insertion = new EntityInsertionAdapter<AppointmentModel>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any existing row that collides on a unique or
                // primary-key column and writes the new one, so re-inserting a model overwrites it
                // rather than failing. The eighteen placeholders follow the column list: index 1
                // is id, 10 is reminder_status, 16 is files and 18 is can_reschedule.
                return "INSERT OR REPLACE INTO `appointments` (`id`,`type`,`doctor_id`,`doctor_name`,`doctor_image`,`doctor_mobile_number`,`about`,`patient_id`,`patient_name`,`reminder_status`,`status`,`end_time`,`amount_paid`,`start_time`,`number_toCall`,`files`,`reschedule_count`,`can_reschedule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final AppointmentModel value) {
                // Placeholder indexes are 1-based and must stay in step with the column list in
                // createQuery. Each nullable text value is checked first, so a missing value binds
                // SQL NULL and no null reaches bindString.
                if (value.getAppointmentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppointmentId());
                }
                if (value.getAppointmentType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppointmentType());
                }
                if (value.getDoctorId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDoctorId());
                }
                if (value.getDoctorName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDoctorName());
                }
                if (value.getDoctorImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDoctorImage());
                }
                if (value.getDoctorMobileNumber() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDoctorMobileNumber());
                }
                if (value.getAbout() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAbout());
                }
                if (value.getPatientId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPatientId());
                }
                if (value.getPatientName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPatientName());
                }
                final int _tmp;
                // reminder_status is kept as an integer: true binds 1 and false binds 0, and the
                // read methods turn any non-zero value back into true.
                _tmp = value.getReminderStatus() ? 1 : 0;
                stmt.bindLong(10, _tmp);
                // status is stored as given, and the read queries compare this column with
                // CANCELLED and COMPLETE to decide which list a row lands in.
                if (value.getStatus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStatus());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEndTime());
                }
                if (value.getAmountPaid() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAmountPaid());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStartTime());
                }
                if (value.getNumberToCall() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getNumberToCall());
                }
                // The file list becomes one text value through FileModelArrayConverter.toJson. A
                // null result stores SQL NULL, which the read methods hand back to fromJson
                // unchanged.
                final String _tmp_1 = FileModelArrayConverter.toJson(value.getFileModels());
                if (_tmp_1 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_1);
                }
                // reschedule_count comes from a plain int and is always bound as a number, so this
                // adapter never writes it as NULL.
                stmt.bindLong(17, value.getReschedulableCount());
                final int _tmp_2;
                // can_reschedule uses the same 1/0 encoding as reminder_status; example: a
                // reschedulable model stores 1 here.
                _tmp_2 = value.getReschedulable() ? 1 : 0;
                stmt.bindLong(18, _tmp_2);
            }
        };
        this.__insertionAdapterOfAppointmentModel = insertion;
        // Overwrites all eighteen columns of the row whose id equals the model's id.
        this.__updateAdapterOfAppointmentModel = new EntityDeletionOrUpdateAdapter<AppointmentModel>(__db) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT stops this statement and undoes its changes if it breaks a
                // constraint, leaving the enclosing transaction to the caller. Placeholders 1 to
                // 18 are the SET values in insert order, and 19 is the WHERE id.
                return "UPDATE OR ABORT `appointments` SET `id` = ?,`type` = ?,`doctor_id` = ?,`doctor_name` = ?,`doctor_image` = ?,`doctor_mobile_number` = ?,`about` = ?,`patient_id` = ?,`patient_name` = ?,`reminder_status` = ?,`status` = ?,`end_time` = ?,`amount_paid` = ?,`start_time` = ?,`number_toCall` = ?,`files` = ?,`reschedule_count` = ?,`can_reschedule` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AppointmentModel value) {
                // The SET columns bind as the insert binds them; the WHERE takes the key again.
                insertion.bind(stmt, value);
                // Index 19 and index 1 both take getAppointmentId, so the SET never changes a
                // row's id; it only rewrites the other columns of the row that already has that
                // id.
                stmt.bindString(19, value.getAppointmentId());
            }
        };
        this.__preparedStmtOfDeleteAllAppointments = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every appointment row, whatever its status. SQLite matches table names
                // without regard to case, so APPOINTMENTS is the same table as `appointments`.
                final String _query = "DELETE FROM APPOINTMENTS";
                return _query;
            }
        };
        this.__preparedStmtOfMarkReminderSent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Touches only reminder_status. Setting it on a row that already has 1 leaves it
                // at 1, and an id that matches no row changes nothing.
                final String _query = "UPDATE APPOINTMENTS SET reminder_status = 1 WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole array in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the rows already written in this call. Example: with
     * three models where the third fails, none of the three remains; an empty array commits
     * nothing.
     */
    @Override
    public void insertAppointments(final AppointmentModel[] data) {
        // Throws IllegalStateException when called from inside a suspending Room transaction,
        // which this blocking call may not join; clear and deleteAppointment make the same check.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Rows are written in array order, each through INSERT OR REPLACE, so when two entries
            // collide on a unique key the later one is what remains.
            this.__insertionAdapterOfAppointmentModel.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both paths. Without the success mark it rolls the transaction back, and
            // inside an outer transaction it defers to that one.
            this.__db.endTransaction();
        }
    }

    /**
     * Swaps the table contents for the given models. runInTransaction wraps clear and
     * insertAppointments, whose own begin and end calls then nest inside it, so if the insert
     * throws the delete is undone too and the old rows stay. With no arguments it simply empties
     * the table.
     */
    @Override
    public void replaceAppointments(final AppointmentModel... appointments) {
        this.__db.runInTransaction(() -> {
            // The delete must run before the insert; in the other order it would wipe the rows
            // just written.
            clear();
            insertAppointments(appointments);
        });
    }

    /**
     * Empties the appointments table in a transaction of its own, or as part of the caller's
     * transaction when one is already open, as in replaceAppointments.
     */
    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement, or a new one when another caller holds
        // it. The outer finally releases it on every path; otherwise each later call would compile
        // a fresh statement instead of reusing it.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllAppointments.acquire();
        try {
            // The transaction opens after acquire and inside its try, so a failing begin still
            // releases the statement.
            this.__db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed; this method discards it
                // and returns nothing.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllAppointments.release(_stmt);
        }
    }

    // Marks the reminder of the given appointment as sent.
    @Override
    public void deleteAppointment(final String appointmentId) {
        // Makes the same suspending-transaction check as the other writes, before any binding or
        // transaction work starts.
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkReminderSent.acquire();
        // A null id binds SQL NULL, and since `id = NULL` is never true in SQL, the statement then
        // updates no row.
        if (appointmentId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, appointmentId);
        }
        // Same nesting as clear: the update is rolled back if executing it throws, and the shared
        // statement is released either way.
        try {
            this.__db.beginTransaction();
            try {
                // The changed-row count is discarded, so the method reports no outcome to its
                // caller.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfMarkReminderSent.release(_stmt);
        }
    }

    /**
     * Observes appointments whose status is neither CANCELLED nor COMPLETE. A row with a NULL
     * status is left out too, because a != comparison with NULL is not true in SQL. The method
     * returns at once; the query runs later, when the LiveData is observed.
     */
    @Override
    public LiveData<AppointmentModel[]> getAllAppointments() {
        final String _sql = "SELECT * FROM APPOINTMENTS WHERE status!='CANCELLED' AND status!='COMPLETE'";
        // Pooled query holder with zero bound arguments. It stays acquired for the lifetime of the
        // LiveData and is given back only in the callable's finalize, since the query may run
        // again after every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createLiveData runs the callable again whenever the APPOINTMENTS table is written while
        // the LiveData is observed, and the true argument marks it as a query to run in a
        // transaction. Each run builds a new array rather than updating the last one.
        return __db.getInvalidationTracker().createLiveData(new String[]{"APPOINTMENTS"}, true, new Callable<AppointmentModel[]>() {
            @Override
            public AppointmentModel[] call() {
                // The transaction holds the row count and the row reads to one state of the table.
                // It writes nothing, so setTransactionSuccessful only lets it end normally.
                __db.beginTransaction();
                try {
                    // false returns the cursor as is, without first copying its rows; null means
                    // the query takes no cancellation signal.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Column positions are looked up by name once per run rather than per row.
                        // getColumnIndexOrThrow throws if a column is missing, so a table lacking
                        // any of these eighteen columns fails the whole read.
                        final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
                        final int _cursorIndexOfDoctorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_image");
                        final int _cursorIndexOfDoctorMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_mobile_number");
                        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
                        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
                        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_status");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                        final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_paid");
                        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                        final int _cursorIndexOfTelephoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number_toCall");
                        final int _cursorIndexOfFileModels = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                        final int _cursorIndexOfReschedulableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_count");
                        final int _cursorIndexOfReschedulable = CursorUtil.getColumnIndexOrThrow(_cursor, "can_reschedule");
                        // The array is sized from the row count before the loop, so _index ends
                        // exactly at its length; no matching rows gives a zero-length array, never
                        // null. With no ORDER BY, SQLite fixes no order for the rows.
                        final AppointmentModel[] _result = new AppointmentModel[_cursor.getCount()];
                        int _index = 0;
                        while(_cursor.moveToNext()) {
                            final AppointmentModel _item;
                            // A fresh model per row, filled only through setters after its
                            // no-argument constructor.
                            _item = new AppointmentModel();
                            final String _tmpAppointmentId;
                            // Every text column is tested with isNull before getString, so SQL
                            // NULL becomes a Java null in the model.
                            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
                                _tmpAppointmentId = null;
                            } else {
                                _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
                            }
                            _item.setAppointmentId(_tmpAppointmentId);
                            final String _tmpAppointmentType;
                            if (_cursor.isNull(_cursorIndexOfAppointmentType)) {
                                _tmpAppointmentType = null;
                            } else {
                                _tmpAppointmentType = _cursor.getString(_cursorIndexOfAppointmentType);
                            }
                            _item.setAppointmentType(_tmpAppointmentType);
                            final String _tmpDoctorId;
                            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                                _tmpDoctorId = null;
                            } else {
                                _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
                            }
                            _item.setDoctorId(_tmpDoctorId);
                            final String _tmpDoctorName;
                            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
                                _tmpDoctorName = null;
                            } else {
                                _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
                            }
                            _item.setDoctorName(_tmpDoctorName);
                            final String _tmpDoctorImage;
                            if (_cursor.isNull(_cursorIndexOfDoctorImage)) {
                                _tmpDoctorImage = null;
                            } else {
                                _tmpDoctorImage = _cursor.getString(_cursorIndexOfDoctorImage);
                            }
                            _item.setDoctorImage(_tmpDoctorImage);
                            final String _tmpDoctorMobileNumber;
                            if (_cursor.isNull(_cursorIndexOfDoctorMobileNumber)) {
                                _tmpDoctorMobileNumber = null;
                            } else {
                                _tmpDoctorMobileNumber = _cursor.getString(_cursorIndexOfDoctorMobileNumber);
                            }
                            _item.setDoctorMobileNumber(_tmpDoctorMobileNumber);
                            final String _tmpAbout;
                            if (_cursor.isNull(_cursorIndexOfAbout)) {
                                _tmpAbout = null;
                            } else {
                                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                            }
                            _item.setAbout(_tmpAbout);
                            final String _tmpPatientId;
                            if (_cursor.isNull(_cursorIndexOfPatientId)) {
                                _tmpPatientId = null;
                            } else {
                                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                            }
                            _item.setPatientId(_tmpPatientId);
                            final String _tmpPatientName;
                            if (_cursor.isNull(_cursorIndexOfPatientName)) {
                                _tmpPatientName = null;
                            } else {
                                _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
                            }
                            _item.setPatientName(_tmpPatientName);
                            final boolean _tmpReminderStatus;
                            final int _tmp;
                            // Any non-zero integer reads as true and 0 as false; example: a stored
                            // 1 gives a model whose reminder status is true.
                            _tmp = _cursor.getInt(_cursorIndexOfReminderStatus);
                            _tmpReminderStatus = _tmp != 0;
                            _item.setReminderStatus(_tmpReminderStatus);
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _item.setStatus(_tmpStatus);
                            final String _tmpEndTime;
                            if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                _tmpEndTime = null;
                            } else {
                                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                            }
                            _item.setEndTime(_tmpEndTime);
                            final String _tmpAmountPaid;
                            if (_cursor.isNull(_cursorIndexOfAmountPaid)) {
                                _tmpAmountPaid = null;
                            } else {
                                _tmpAmountPaid = _cursor.getString(_cursorIndexOfAmountPaid);
                            }
                            _item.setAmountPaid(_tmpAmountPaid);
                            final String _tmpStartTime;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmpStartTime = null;
                            } else {
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            }
                            _item.setStartTime(_tmpStartTime);
                            final String _tmpTelephoneNumber;
                            if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                                _tmpTelephoneNumber = null;
                            } else {
                                _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                            }
                            _item.setNumberToCall(_tmpTelephoneNumber);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfFileModels)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfFileModels);
                            }
                            // fromJson receives null when the files column is NULL, the mirror of
                            // toJson returning null during insert.
                            _item.setFileModels(FileModelArrayConverter.fromJson(_tmp_1));
                            final int _tmpReschedulableCount;
                            // Read with getInt and no NULL check, matching the insert, which
                            // always binds a number here.
                            _tmpReschedulableCount = _cursor.getInt(_cursorIndexOfReschedulableCount);
                            _item.setReschedulableCount(_tmpReschedulableCount);
                            final boolean _tmpReschedulable;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfReschedulable);
                            _tmpReschedulable = _tmp_2 != 0;
                            _item.setReschedulable(_tmpReschedulable);
                            // Items fill the array in cursor order, one slot per row.
                            _result[_index] = _item;
                            _index ++;
                        }
                        // Reached only once every row is mapped; if mapping throws, endTransaction
                        // runs without this mark and the exception leaves the callable.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, on the normal and the
                        // exceptional path alike.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Gives the pooled query back only when the callable is garbage-collected, since every
            // rerun of the LiveData still needs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes one appointment by id. The id is bound once here, so this LiveData follows that id
     * for its whole life, and asking about another id needs another call.
     */
    @Override
    public LiveData<AppointmentModel> getAppointment(final String appId) {
        final String _sql = "SELECT * FROM APPOINTMENTS WHERE id =?";
        // One argument slot. A null appId binds SQL NULL, which matches no row, so every run then
        // yields null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (appId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appId);
        }
        // Runs again on any write to APPOINTMENTS, not just writes to this id, so unrelated
        // changes also produce a new, possibly identical, value.
        return __db.getInvalidationTracker().createLiveData(new String[]{"APPOINTMENTS"}, true, new Callable<AppointmentModel>() {
            @Override
            public AppointmentModel call() {
                __db.beginTransaction();
                try {
                    // Same uncopied cursor and missing cancellation signal as the list reads.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Positions are resolved by name on each run, as in getAllAppointments.
                        final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
                        final int _cursorIndexOfDoctorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_image");
                        final int _cursorIndexOfDoctorMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_mobile_number");
                        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
                        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
                        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_status");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                        final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_paid");
                        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                        final int _cursorIndexOfTelephoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number_toCall");
                        final int _cursorIndexOfFileModels = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                        final int _cursorIndexOfReschedulableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_count");
                        final int _cursorIndexOfReschedulable = CursorUtil.getColumnIndexOrThrow(_cursor, "can_reschedule");
                        final AppointmentModel _result;
                        // Only the first row is mapped; any further rows with the same id are
                        // ignored, and no row at all sets _result to null.
                        if (_cursor.moveToFirst()) {
                            _result = new AppointmentModel();
                            final String _tmpAppointmentId;
                            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
                                _tmpAppointmentId = null;
                            } else {
                                _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
                            }
                            _result.setAppointmentId(_tmpAppointmentId);
                            final String _tmpAppointmentType;
                            if (_cursor.isNull(_cursorIndexOfAppointmentType)) {
                                _tmpAppointmentType = null;
                            } else {
                                _tmpAppointmentType = _cursor.getString(_cursorIndexOfAppointmentType);
                            }
                            _result.setAppointmentType(_tmpAppointmentType);
                            final String _tmpDoctorId;
                            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                                _tmpDoctorId = null;
                            } else {
                                _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
                            }
                            _result.setDoctorId(_tmpDoctorId);
                            final String _tmpDoctorName;
                            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
                                _tmpDoctorName = null;
                            } else {
                                _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
                            }
                            _result.setDoctorName(_tmpDoctorName);
                            final String _tmpDoctorImage;
                            if (_cursor.isNull(_cursorIndexOfDoctorImage)) {
                                _tmpDoctorImage = null;
                            } else {
                                _tmpDoctorImage = _cursor.getString(_cursorIndexOfDoctorImage);
                            }
                            _result.setDoctorImage(_tmpDoctorImage);
                            final String _tmpDoctorMobileNumber;
                            if (_cursor.isNull(_cursorIndexOfDoctorMobileNumber)) {
                                _tmpDoctorMobileNumber = null;
                            } else {
                                _tmpDoctorMobileNumber = _cursor.getString(_cursorIndexOfDoctorMobileNumber);
                            }
                            _result.setDoctorMobileNumber(_tmpDoctorMobileNumber);
                            final String _tmpAbout;
                            if (_cursor.isNull(_cursorIndexOfAbout)) {
                                _tmpAbout = null;
                            } else {
                                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                            }
                            _result.setAbout(_tmpAbout);
                            final String _tmpPatientId;
                            if (_cursor.isNull(_cursorIndexOfPatientId)) {
                                _tmpPatientId = null;
                            } else {
                                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                            }
                            _result.setPatientId(_tmpPatientId);
                            final String _tmpPatientName;
                            if (_cursor.isNull(_cursorIndexOfPatientName)) {
                                _tmpPatientName = null;
                            } else {
                                _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
                            }
                            _result.setPatientName(_tmpPatientName);
                            final boolean _tmpReminderStatus;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfReminderStatus);
                            _tmpReminderStatus = _tmp != 0;
                            _result.setReminderStatus(_tmpReminderStatus);
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _result.setStatus(_tmpStatus);
                            final String _tmpEndTime;
                            if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                _tmpEndTime = null;
                            } else {
                                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                            }
                            _result.setEndTime(_tmpEndTime);
                            final String _tmpAmountPaid;
                            if (_cursor.isNull(_cursorIndexOfAmountPaid)) {
                                _tmpAmountPaid = null;
                            } else {
                                _tmpAmountPaid = _cursor.getString(_cursorIndexOfAmountPaid);
                            }
                            _result.setAmountPaid(_tmpAmountPaid);
                            final String _tmpStartTime;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmpStartTime = null;
                            } else {
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            }
                            _result.setStartTime(_tmpStartTime);
                            final String _tmpTelephoneNumber;
                            if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                                _tmpTelephoneNumber = null;
                            } else {
                                _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                            }
                            _result.setNumberToCall(_tmpTelephoneNumber);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfFileModels)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfFileModels);
                            }
                            _result.setFileModels(FileModelArrayConverter.fromJson(_tmp_1));
                            final int _tmpReschedulableCount;
                            _tmpReschedulableCount = _cursor.getInt(_cursorIndexOfReschedulableCount);
                            _result.setReschedulableCount(_tmpReschedulableCount);
                            final boolean _tmpReschedulable;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfReschedulable);
                            _tmpReschedulable = _tmp_2 != 0;
                            _result.setReschedulable(_tmpReschedulable);
                        } else {
                            // No matching row: the LiveData gets null rather than an empty model,
                            // so observers must handle null.
                            _result = null;
                        }
                        // Committed only once the row, or its absence, is settled; a mapping
                        // failure ends the transaction unmarked.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Releases the bound query, appId included, only when the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Observes appointments whose status is CANCELLED or COMPLETE. Together with
     * getAllAppointments it splits every row with a non-NULL status: these two values come here,
     * and any other value goes there. Example: rows with statuses CANCELLED, COMPLETE and one
     * other value give two rows here and one there.
     */
    @Override
    public LiveData<AppointmentModel[]> getUpcomingAppointments() {
        // Two equality tests joined by OR; a NULL status satisfies neither, so such rows appear in
        // neither list.
        final String _sql = "SELECT * FROM APPOINTMENTS WHERE status='CANCELLED' OR status='COMPLETE'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tracks the same table as the other reads, so one write to appointments reruns every
        // observed appointment query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"APPOINTMENTS"}, true, new Callable<AppointmentModel[]>() {
            @Override
            public AppointmentModel[] call() {
                // Opens the same read transaction as getAllAppointments, so the count and the rows
                // agree.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Column lookups happen once per run, and a missing column throws before
                        // any row is read.
                        final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
                        final int _cursorIndexOfDoctorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_image");
                        final int _cursorIndexOfDoctorMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_mobile_number");
                        final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
                        final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
                        final int _cursorIndexOfReminderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_status");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                        final int _cursorIndexOfAmountPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_paid");
                        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                        final int _cursorIndexOfTelephoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number_toCall");
                        final int _cursorIndexOfFileModels = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                        final int _cursorIndexOfReschedulableCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_count");
                        final int _cursorIndexOfReschedulable = CursorUtil.getColumnIndexOrThrow(_cursor, "can_reschedule");
                        // Sized before the loop from the count of matching rows; no match gives a
                        // zero-length array.
                        final AppointmentModel[] _result = new AppointmentModel[_cursor.getCount()];
                        int _index = 0;
                        while(_cursor.moveToNext()) {
                            final AppointmentModel _item;
                            // Each row gets its own model, and nothing is shared between array
                            // entries.
                            _item = new AppointmentModel();
                            final String _tmpAppointmentId;
                            if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
                                _tmpAppointmentId = null;
                            } else {
                                _tmpAppointmentId = _cursor.getString(_cursorIndexOfAppointmentId);
                            }
                            _item.setAppointmentId(_tmpAppointmentId);
                            final String _tmpAppointmentType;
                            if (_cursor.isNull(_cursorIndexOfAppointmentType)) {
                                _tmpAppointmentType = null;
                            } else {
                                _tmpAppointmentType = _cursor.getString(_cursorIndexOfAppointmentType);
                            }
                            _item.setAppointmentType(_tmpAppointmentType);
                            final String _tmpDoctorId;
                            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
                                _tmpDoctorId = null;
                            } else {
                                _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
                            }
                            _item.setDoctorId(_tmpDoctorId);
                            final String _tmpDoctorName;
                            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
                                _tmpDoctorName = null;
                            } else {
                                _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
                            }
                            _item.setDoctorName(_tmpDoctorName);
                            final String _tmpDoctorImage;
                            if (_cursor.isNull(_cursorIndexOfDoctorImage)) {
                                _tmpDoctorImage = null;
                            } else {
                                _tmpDoctorImage = _cursor.getString(_cursorIndexOfDoctorImage);
                            }
                            _item.setDoctorImage(_tmpDoctorImage);
                            final String _tmpDoctorMobileNumber;
                            if (_cursor.isNull(_cursorIndexOfDoctorMobileNumber)) {
                                _tmpDoctorMobileNumber = null;
                            } else {
                                _tmpDoctorMobileNumber = _cursor.getString(_cursorIndexOfDoctorMobileNumber);
                            }
                            _item.setDoctorMobileNumber(_tmpDoctorMobileNumber);
                            final String _tmpAbout;
                            if (_cursor.isNull(_cursorIndexOfAbout)) {
                                _tmpAbout = null;
                            } else {
                                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                            }
                            _item.setAbout(_tmpAbout);
                            final String _tmpPatientId;
                            if (_cursor.isNull(_cursorIndexOfPatientId)) {
                                _tmpPatientId = null;
                            } else {
                                _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
                            }
                            _item.setPatientId(_tmpPatientId);
                            final String _tmpPatientName;
                            if (_cursor.isNull(_cursorIndexOfPatientName)) {
                                _tmpPatientName = null;
                            } else {
                                _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
                            }
                            _item.setPatientName(_tmpPatientName);
                            final boolean _tmpReminderStatus;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfReminderStatus);
                            _tmpReminderStatus = _tmp != 0;
                            _item.setReminderStatus(_tmpReminderStatus);
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            _item.setStatus(_tmpStatus);
                            final String _tmpEndTime;
                            if (_cursor.isNull(_cursorIndexOfEndTime)) {
                                _tmpEndTime = null;
                            } else {
                                _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                            }
                            _item.setEndTime(_tmpEndTime);
                            final String _tmpAmountPaid;
                            if (_cursor.isNull(_cursorIndexOfAmountPaid)) {
                                _tmpAmountPaid = null;
                            } else {
                                _tmpAmountPaid = _cursor.getString(_cursorIndexOfAmountPaid);
                            }
                            _item.setAmountPaid(_tmpAmountPaid);
                            final String _tmpStartTime;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmpStartTime = null;
                            } else {
                                _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                            }
                            _item.setStartTime(_tmpStartTime);
                            final String _tmpTelephoneNumber;
                            if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                                _tmpTelephoneNumber = null;
                            } else {
                                _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                            }
                            _item.setNumberToCall(_tmpTelephoneNumber);
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfFileModels)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfFileModels);
                            }
                            // The files text is turned back into models by
                            // FileModelArrayConverter.fromJson, the reverse of the toJson call in
                            // the insert bind.
                            _item.setFileModels(FileModelArrayConverter.fromJson(_tmp_1));
                            final int _tmpReschedulableCount;
                            _tmpReschedulableCount = _cursor.getInt(_cursorIndexOfReschedulableCount);
                            _item.setReschedulableCount(_tmpReschedulableCount);
                            final boolean _tmpReschedulable;
                            final int _tmp_2;
                            // Same 1/0 decoding as reminder_status: non-zero means reschedulable.
                            _tmp_2 = _cursor.getInt(_cursorIndexOfReschedulable);
                            _tmpReschedulable = _tmp_2 != 0;
                            _item.setReschedulable(_tmpReschedulable);
                            _result[_index] = _item;
                            _index ++;
                        }
                        // The success mark comes after the loop, so a failure while mapping any
                        // row ends the transaction without it.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before endTransaction in the enclosing finally, so the cursor
                        // never outlives the read transaction.
                        _cursor.close();
                    }
                } finally {
                    // Ends the read transaction on every path, including a throw from
                    // getColumnIndexOrThrow.
                    __db.endTransaction();
                }
            }

            // Releases the pooled query when this callable is collected, as in the other two
            // reads.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists no type converter classes for the database to supply; the array converter used here is
     * called directly by class name in bind and in the read loops.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
