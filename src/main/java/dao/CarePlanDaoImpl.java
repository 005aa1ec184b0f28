/*
 * Stores CarePlanModel objects as rows of the care_plan table through Room and reads them back as
 * observable arrays. insertAll writes a whole array in one transaction with INSERT OR REPLACE, and
 * clear empties the table in another. getCarePlans returns LiveData whose callable runs again
 * whenever the table is written. Two boolean flags are kept as 1 or 0, and the task list is kept
 * as the text TaskModelArrayConverter makes of it. Nothing here runs clear and insertAll together,
 * so each call commits on its own.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.converters.TaskModelArrayConverter;
import com.zalverel.patient.jetpacks.entities.CarePlanModel;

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

/**
 * All state is built in the constructor and reused by every call on this instance.
 */
public final class CarePlanDaoImpl implements CarePlanDao {
    private final RoomDatabase __db;

    /**
     * Reusable INSERT OR REPLACE statement for whole care-plan rows.
     */
    private final EntityInsertionAdapter<CarePlanModel> __insertionAdapterOfCarePlanModel;

    /**
     * Shared DELETE of every care-plan row, run by clear.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public CarePlanDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCarePlanModel = new EntityInsertionAdapter<CarePlanModel>(__db) {
            @Override
            protected String createQuery() {
                // A row colliding on a unique or primary-key column is replaced, not rejected. The
                // eleven placeholders follow the column list; name takes getCodeName and start_day
                // takes getStartingDayOffset.
                return "INSERT OR REPLACE INTO `care_plan` (`id`,`name`,`title`,`due_date`,`doctor_id`,`doctor_name`,`active_day`,`start_day`,`is_boarding_pending`,`feedback_given`,`tasks`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final CarePlanModel value) {
                // Nullable text values bind SQL NULL when absent; the 1-based indexes must match
                // the column list above.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCodeName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCodeName());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDueDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDueDate());
                }
                if (value.getDoctorId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDoctorId());
                }
                if (value.getDoctorName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDoctorName());
                }
                // active_day and start_day come from ints, so they are always bound as numbers and
                // never NULL.
                stmt.bindLong(7, value.getActiveDay());
                stmt.bindLong(8, value.getStartingDayOffset());
                final int _tmp;
                // is_boarding_pending and feedback_given store true as 1 and false as 0;
                // getCarePlans reads any non-zero value back as true.
                _tmp = value.isBoardingPending() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getFeedbackGiven() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                // The task list becomes one text value through TaskModelArrayConverter.toJson. A
                // null result stores SQL NULL, which getCarePlans passes back to fromJson.
                final String _tmp_2 = TaskModelArrayConverter.toJson(value.getTaskModels());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_2);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CARE_PLAN";
                return _query;
            }
        };
    }

    /**
     * Writes the whole array in one transaction, rolled back in full if any row throws. Rows go in
     * array order, so of two entries colliding on a unique key the later one remains; an empty
     * array commits nothing.
     */
    @Override
    public void insertAll(final CarePlanModel[] carePlans) {
        // Throws IllegalStateException inside a suspending Room transaction, as clear does.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCarePlanModel.insert(carePlans);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Empties the care-plan table in its own transaction. It is not paired with insertAll, so a
     * reader may observe the empty table between a clear and a following insertAll.
     */
    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is released in the outer finally on every path, so later calls can
        // reuse the compiled delete.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    /**
     * Observes every care plan, with no filter and no ORDER BY, so SQLite fixes no order. The
     * query runs only once the LiveData is observed.
     */
    @Override
    public LiveData<CarePlanModel[]> getCarePlans() {
        final String _sql = "SELECT * FROM CARE_PLAN";
        // Zero-argument pooled query, kept for the LiveData's lifetime and released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the callable again after each write to CARE_PLAN, including the writes of clear and
        // insertAll; SQLite matches the upper-case name to `care_plan` regardless of case.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CARE_PLAN"}, true, new Callable<CarePlanModel[]>() {
            @Override
            public CarePlanModel[] call() {
                // A read transaction, so the row count and the rows agree; nothing is written.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Each column position is found by name once per run; a missing column
                        // throws and the run fails.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
                        final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
                        final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
                        final int _cursorIndexOfActiveDay = CursorUtil.getColumnIndexOrThrow(_cursor, "active_day");
                        final int _cursorIndexOfStartingDayOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "start_day");
                        final int _cursorIndexOfBoardingPending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_boarding_pending");
                        final int _cursorIndexOfFeedbackGiven = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_given");
                        final int _cursorIndexOfTaskModels = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
                        // Sized from the row count up front; an empty table gives a zero-length
                        // array, never null.
                        final CarePlanModel[] _result = new CarePlanModel[_cursor.getCount()];
                        int _index = 0;
                        while(_cursor.moveToNext()) {
                            final CarePlanModel _item;
                            _item = new CarePlanModel();
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            _item.setId(_tmpId);
                            final String _tmpCodeName;
                            if (_cursor.isNull(_cursorIndexOfCodeName)) {
                                _tmpCodeName = null;
                            } else {
                                _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
                            }
                            _item.setCodeName(_tmpCodeName);
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            _item.setTitle(_tmpTitle);
                            final String _tmpDueDate;
                            if (_cursor.isNull(_cursorIndexOfDueDate)) {
                                _tmpDueDate = null;
                            } else {
                                _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate);
                            }
                            _item.setDueDate(_tmpDueDate);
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
                            final int _tmpActiveDay;
                            // Integer columns are read without a NULL check, matching the insert,
                            // which always binds numbers for them.
                            _tmpActiveDay = _cursor.getInt(_cursorIndexOfActiveDay);
                            _item.setActiveDay(_tmpActiveDay);
                            final int _tmpStartingDayOffset;
                            _tmpStartingDayOffset = _cursor.getInt(_cursorIndexOfStartingDayOffset);
                            _item.setStartingDayOffset(_tmpStartingDayOffset);
                            final boolean _tmpBoardingPending;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfBoardingPending);
                            // Non-zero reads as true; example: a stored 0 gives a plan whose
                            // boarding-pending flag is false.
                            _tmpBoardingPending = _tmp != 0;
                            _item.setBoardingPending(_tmpBoardingPending);
                            final boolean _tmpFeedbackGiven;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFeedbackGiven);
                            _tmpFeedbackGiven = _tmp_1 != 0;
                            _item.setFeedbackGiven(_tmpFeedbackGiven);
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfTaskModels)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfTaskModels);
                            }
                            // fromJson gets null when tasks is NULL, mirroring the null that
                            // toJson may return on insert.
                            _item.setTaskModels(TaskModelArrayConverter.fromJson(_tmp_2));
                            _result[_index] = _item;
                            _index ++;
                        }
                        // Marked only after every row is mapped; a throw ends the transaction
                        // unmarked.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Returns the pooled query only when the callable is garbage-collected, since every
            // rerun needs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Names no type converter classes; TaskModelArrayConverter is called directly in bind and in
     * the read loop.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
