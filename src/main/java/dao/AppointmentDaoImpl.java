package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.converters.FileModelArrayConverter;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;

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
 * Room-style DAO for the appointments table. Every write runs between a call before a try and a
 * matching call in its finally. Every query is built once and then re-run inside a Callable.
 */
public final class AppointmentDaoImpl implements AppointmentDao {
    private final g0_2 __db;

    private final i_2<AppointmentModel> __insertionAdapterOfAppointmentModel;

    private final h_2<AppointmentModel> __updateAdapterOfAppointmentModel;

    private final o0_2 __preparedStmtOfDeleteAllAppointments;

    private final o0_2 __preparedStmtOfMarkReminderSent;

    public AppointmentDaoImpl(final g0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppointmentModel = new i_2<AppointmentModel>(__db) {
            @Override
            protected String e() {
                // The column list fixes the bind positions 1 to 18 used below. A row that clashes
                // on a unique key replaces the stored row instead of failing. Reordering either
                // the columns or the binds shifts every later value.
                return "INSERT OR REPLACE INTO `appointments` (`id`,`type`,`doctor_id`,`doctor_name`,`doctor_image`,`doctor_mobile_number`,`about`,`patient_id`,`patient_name`,`reminder_status`,`status`,`end_time`,`amount_paid`,`start_time`,`number_toCall`,`files`,`reschedule_count`,`can_reschedule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 stmt,
                    final AppointmentModel value) {
                // Each nullable String field takes its own branch when null, so a null getter
                // stores SQL NULL rather than reaching the value binder.
                if (value.getAppointmentId() == null) {
                    stmt.C0(1);
                } else {
                    stmt.E(1, value.getAppointmentId());
                }
                if (value.getAppointmentType() == null) {
                    stmt.C0(2);
                } else {
                    stmt.E(2, value.getAppointmentType());
                }
                if (value.getDoctorId() == null) {
                    stmt.C0(3);
                } else {
                    stmt.E(3, value.getDoctorId());
                }
                if (value.getDoctorName() == null) {
                    stmt.C0(4);
                } else {
                    stmt.E(4, value.getDoctorName());
                }
                if (value.getDoctorImage() == null) {
                    stmt.C0(5);
                } else {
                    stmt.E(5, value.getDoctorImage());
                }
                if (value.getDoctorMobileNumber() == null) {
                    stmt.C0(6);
                } else {
                    stmt.E(6, value.getDoctorMobileNumber());
                }
                if (value.getAbout() == null) {
                    stmt.C0(7);
                } else {
                    stmt.E(7, value.getAbout());
                }
                if (value.getPatientId() == null) {
                    stmt.C0(8);
                } else {
                    stmt.E(8, value.getPatientId());
                }
                if (value.getPatientName() == null) {
                    stmt.C0(9);
                } else {
                    stmt.E(9, value.getPatientName());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
                _tmp = value.getReminderStatus() ? 1 : 0;
                stmt.c0(10, _tmp);
                if (value.getStatus() == null) {
                    stmt.C0(11);
                } else {
                    stmt.E(11, value.getStatus());
                }
                if (value.getEndTime() == null) {
                    stmt.C0(12);
                } else {
                    stmt.E(12, value.getEndTime());
                }
                if (value.getAmountPaid() == null) {
                    stmt.C0(13);
                } else {
                    stmt.E(13, value.getAmountPaid());
                }
                if (value.getStartTime() == null) {
                    stmt.C0(14);
                } else {
                    stmt.E(14, value.getStartTime());
                }
                if (value.getNumberToCall() == null) {
                    stmt.C0(15);
                } else {
                    stmt.E(15, value.getNumberToCall());
                }
                // The file list is stored as one JSON string in `files`. If the converter returns
                // null, the column is left NULL.
                final String _tmp_1 = FileModelArrayConverter.toJson(value.getFileModels());
                if (_tmp_1 == null) {
                    stmt.C0(16);
                } else {
                    stmt.E(16, _tmp_1);
                }
                // The reschedule count is bound as a plain int with no null branch, so this column
                // always receives a number.
                stmt.c0(17, value.getReschedulableCount());
                final int _tmp_2;
                _tmp_2 = value.getReschedulable() ? 1 : 0;
                stmt.c0(18, _tmp_2);
            }
        };
        this.__updateAdapterOfAppointmentModel = new h_2<AppointmentModel>(__db) {
            @Override
            protected String e() {
                // Nineteen placeholders: the first 18 follow the insert's column order, and the
                // last is the id that selects the row, so the id itself can be rewritten. A
                // constraint conflict aborts the statement rather than replacing the row.
                return "UPDATE OR ABORT `appointments` SET `id` = ?,`type` = ?,`doctor_id` = ?,`doctor_name` = ?,`doctor_image` = ?,`doctor_mobile_number` = ?,`about` = ?,`patient_id` = ?,`patient_name` = ?,`reminder_status` = ?,`status` = ?,`end_time` = ?,`amount_paid` = ?,`start_time` = ?,`number_toCall` = ?,`files` = ?,`reschedule_count` = ?,`can_reschedule` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAllAppointments = new o0_2(__db) {
            @Override
            public String e() {
                // SQLite table names ignore case, so APPOINTMENTS here is the same table as
                // `appointments` in the insert.
                final String _query = "DELETE FROM APPOINTMENTS";
                return _query;
            }
        };
        this.__preparedStmtOfMarkReminderSent = new o0_2(__db) {
            @Override
            public String e() {
                // Writing 1 matches how the insert stores a true reminder flag, so later reads see
                // true.
                final String _query = "UPDATE APPOINTMENTS SET reminder_status = 1 WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAppointments(final AppointmentModel[] data) {
        // The call inside finally runs even if a row throws. The call just after the insert is
        // reached only when the whole array went through without an exception.
        this.__db.d();
        this.__db.e();
        try {
            // The whole array goes through one call, between the same pair of calls, rather than
            // one pair per row.
            this.__insertionAdapterOfAppointmentModel.l(data);
            this.__db.B();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public void clear() {
        this.__db.d();
        // The statement is taken before the outer try and handed back in the outer finally, so it
        // is returned whether or not the delete succeeds.
        final k_2 _stmt = this.__preparedStmtOfDeleteAllAppointments.b();
        try {
            this.__db.e();
            try {
                _stmt.G();
                this.__db.B();
            } finally {
                this.__db.i();
            }
        } finally {
            this.__preparedStmtOfDeleteAllAppointments.h(_stmt);
        }
    }

    // Marks the reminder of the given appointment as sent.
    @Override
    public void deleteAppointment(final String appointmentId) {
        this.__db.d();
        final k_2 _stmt = this.__preparedStmtOfMarkReminderSent.b();
        // A null id binds NULL, and `id = NULL` is never true in SQL, so no row is changed.
        if (appointmentId == null) {
            _stmt.C0(1);
        } else {
            _stmt.E(1, appointmentId);
        }
        try {
            this.__db.e();
            try {
                _stmt.G();
                this.__db.B();
            } finally {
                this.__db.i();
            }
        } finally {
            this.__preparedStmtOfMarkReminderSent.h(_stmt);
        }
    }

    @Override
    public LiveData<AppointmentModel[]> getAllAppointments() {
        // Rows whose status is NULL are left out, because comparing NULL with != yields NULL
        // rather than true. The match is case-sensitive, so 'cancelled' in lower case is kept.
        final String _sql = "SELECT * FROM APPOINTMENTS WHERE status!='CANCELLED' AND status!='COMPLETE'";
        // The second argument tracks the number of ? placeholders in the SQL: none here, one in
        // getAppointment.
        final j0_2 _statement = j0_2.f(_sql, 0);
        // The table name listed here must name the table the SQL reads. The Callable does the
        // actual reading each time it is invoked.
        return __db.l().e(new String[]{"APPOINTMENTS"}, true, new Callable<AppointmentModel[]>() {
            @Override
            public AppointmentModel[] call() {
                // The call just before the return is reached only after every row has been read.
                // The finally balances the opening call even if reading a row throws.
                __db.e();
                try {
                    final Cursor _cursor = b_2.b(__db, _statement, false, null);
                    try {
                        // Column indexes are resolved from names once, before the row loop. The
                        // order of columns that SELECT * returns therefore does not matter.
                        final int _cursorIndexOfAppointmentId = a_2.d(_cursor, "id");
                        final int _cursorIndexOfAppointmentType = a_2.d(_cursor, "type");
                        final int _cursorIndexOfDoctorId = a_2.d(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = a_2.d(_cursor, "doctor_name");
                        final int _cursorIndexOfDoctorImage = a_2.d(_cursor, "doctor_image");
                        final int _cursorIndexOfDoctorMobileNumber = a_2.d(_cursor, "doctor_mobile_number");
                        final int _cursorIndexOfAbout = a_2.d(_cursor, "about");
                        final int _cursorIndexOfPatientId = a_2.d(_cursor, "patient_id");
                        final int _cursorIndexOfPatientName = a_2.d(_cursor, "patient_name");
                        final int _cursorIndexOfReminderStatus = a_2.d(_cursor, "reminder_status");
                        final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
                        final int _cursorIndexOfEndTime = a_2.d(_cursor, "end_time");
                        final int _cursorIndexOfAmountPaid = a_2.d(_cursor, "amount_paid");
                        final int _cursorIndexOfStartTime = a_2.d(_cursor, "start_time");
                        final int _cursorIndexOfTelephoneNumber = a_2.d(_cursor, "number_toCall");
                        final int _cursorIndexOfFileModels = a_2.d(_cursor, "files");
                        final int _cursorIndexOfReschedulableCount = a_2.d(_cursor, "reschedule_count");
                        final int _cursorIndexOfReschedulable = a_2.d(_cursor, "can_reschedule");
                        // The array is sized from the row count and filled in cursor order. No
                        // rows yields a zero-length array, never null.
                        final AppointmentModel[] _result = new AppointmentModel[_cursor.getCount()];
                        int _index = 0;
                        while(_cursor.moveToNext()) {
                            final AppointmentModel _item;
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
                            // Any nonzero stored value reads as true. For example, a stored 2 sets
                            // the reminder flag to true.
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
                            // A NULL `files` column passes null straight to the converter.
                            _item.setFileModels(FileModelArrayConverter.fromJson(_tmp_1));
                            final int _tmpReschedulableCount;
                            _tmpReschedulableCount = _cursor.getInt(_cursorIndexOfReschedulableCount);
                            _item.setReschedulableCount(_tmpReschedulableCount);
                            final boolean _tmpReschedulable;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfReschedulable);
                            _tmpReschedulable = _tmp_2 != 0;
                            _item.setReschedulable(_tmpReschedulable);
                            _result[_index] = _item;
                            _index ++;
                        }
                        __db.B();
                        return _result;
                    } finally {
                        // The cursor is closed before the outer finally runs, on both success and
                        // exception.
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }

            @Override
            protected void finalize() {
                _statement.m();
            }
        });
    }

    @Override
    public LiveData<AppointmentModel> getAppointment(final String appId) {
        // The statement is built and bound once here, outside the Callable. Every later run reuses
        // the same bound id.
        final String _sql = "SELECT * FROM APPOINTMENTS WHERE id =?";
        final j0_2 _statement = j0_2.f(_sql, 1);
        int _argIndex = 1;
        // A null appId binds NULL, which matches no row, so the result is null.
        if (appId == null) {
            _statement.C0(_argIndex);
        } else {
            _statement.E(_argIndex, appId);
        }
        return __db.l().e(new String[]{"APPOINTMENTS"}, true, new Callable<AppointmentModel>() {
            @Override
            public AppointmentModel call() {
                __db.e();
                try {
                    final Cursor _cursor = b_2.b(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfAppointmentId = a_2.d(_cursor, "id");
                        final int _cursorIndexOfAppointmentType = a_2.d(_cursor, "type");
                        final int _cursorIndexOfDoctorId = a_2.d(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = a_2.d(_cursor, "doctor_name");
                        final int _cursorIndexOfDoctorImage = a_2.d(_cursor, "doctor_image");
                        final int _cursorIndexOfDoctorMobileNumber = a_2.d(_cursor, "doctor_mobile_number");
                        final int _cursorIndexOfAbout = a_2.d(_cursor, "about");
                        final int _cursorIndexOfPatientId = a_2.d(_cursor, "patient_id");
                        final int _cursorIndexOfPatientName = a_2.d(_cursor, "patient_name");
                        final int _cursorIndexOfReminderStatus = a_2.d(_cursor, "reminder_status");
                        final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
                        final int _cursorIndexOfEndTime = a_2.d(_cursor, "end_time");
                        final int _cursorIndexOfAmountPaid = a_2.d(_cursor, "amount_paid");
                        final int _cursorIndexOfStartTime = a_2.d(_cursor, "start_time");
                        final int _cursorIndexOfTelephoneNumber = a_2.d(_cursor, "number_toCall");
                        final int _cursorIndexOfFileModels = a_2.d(_cursor, "files");
                        final int _cursorIndexOfReschedulableCount = a_2.d(_cursor, "reschedule_count");
                        final int _cursorIndexOfReschedulable = a_2.d(_cursor, "can_reschedule");
                        final AppointmentModel _result;
                        // Only the first matching row is mapped. No match gives a null result
                        // rather than an empty model.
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
                            _result = null;
                        }
                        __db.B();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }

            @Override
            protected void finalize() {
                _statement.m();
            }
        });
    }

    @Override
    public LiveData<AppointmentModel[]> getUpcomingAppointments() {
        // Only the two listed status values match, compared case-sensitively. Rows with a NULL
        // status match neither comparison and are excluded.
        final String _sql = "SELECT * FROM APPOINTMENTS WHERE status='CANCELLED' OR status='COMPLETE'";
        final j0_2 _statement = j0_2.f(_sql, 0);
        return __db.l().e(new String[]{"APPOINTMENTS"}, true, new Callable<AppointmentModel[]>() {
            @Override
            public AppointmentModel[] call() {
                __db.e();
                try {
                    final Cursor _cursor = b_2.b(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfAppointmentId = a_2.d(_cursor, "id");
                        final int _cursorIndexOfAppointmentType = a_2.d(_cursor, "type");
                        final int _cursorIndexOfDoctorId = a_2.d(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = a_2.d(_cursor, "doctor_name");
                        final int _cursorIndexOfDoctorImage = a_2.d(_cursor, "doctor_image");
                        final int _cursorIndexOfDoctorMobileNumber = a_2.d(_cursor, "doctor_mobile_number");
                        final int _cursorIndexOfAbout = a_2.d(_cursor, "about");
                        final int _cursorIndexOfPatientId = a_2.d(_cursor, "patient_id");
                        final int _cursorIndexOfPatientName = a_2.d(_cursor, "patient_name");
                        final int _cursorIndexOfReminderStatus = a_2.d(_cursor, "reminder_status");
                        final int _cursorIndexOfStatus = a_2.d(_cursor, "status");
                        final int _cursorIndexOfEndTime = a_2.d(_cursor, "end_time");
                        final int _cursorIndexOfAmountPaid = a_2.d(_cursor, "amount_paid");
                        final int _cursorIndexOfStartTime = a_2.d(_cursor, "start_time");
                        final int _cursorIndexOfTelephoneNumber = a_2.d(_cursor, "number_toCall");
                        final int _cursorIndexOfFileModels = a_2.d(_cursor, "files");
                        final int _cursorIndexOfReschedulableCount = a_2.d(_cursor, "reschedule_count");
                        final int _cursorIndexOfReschedulable = a_2.d(_cursor, "can_reschedule");
                        final AppointmentModel[] _result = new AppointmentModel[_cursor.getCount()];
                        int _index = 0;
                        while(_cursor.moveToNext()) {
                            final AppointmentModel _item;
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
                            _item.setFileModels(FileModelArrayConverter.fromJson(_tmp_1));
                            final int _tmpReschedulableCount;
                            _tmpReschedulableCount = _cursor.getInt(_cursorIndexOfReschedulableCount);
                            _item.setReschedulableCount(_tmpReschedulableCount);
                            final boolean _tmpReschedulable;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfReschedulable);
                            _tmpReschedulable = _tmp_2 != 0;
                            _item.setReschedulable(_tmpReschedulable);
                            _result[_index] = _item;
                            _index ++;
                        }
                        __db.B();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }

            @Override
            protected void finalize() {
                _statement.m();
            }
        });
    }

    /**
     * The converters here are called as static methods, so the list of required converter classes
     * is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
