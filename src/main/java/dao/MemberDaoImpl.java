/*
 * Reads and writes rows of the members table as MemberModel objects through a RoomDatabase. The
 * constructor prepares an insert adapter, an update adapter and two shared delete statements, all
 * bound to the same database, and the public methods reuse them. Each write runs synchronously in
 * its own transaction, which commits only when the statement finishes without throwing. Each read
 * returns LiveData that reruns its query whenever the invalidation tracker reports a change to the
 * members table. On every run it turns cursor rows into MemberModel objects and sets each one's
 * selected flag after construction.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.MemberModel;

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
 * Every adapter and statement is built against the single database passed to the constructor, so
 * one instance serves exactly that database.
 */
public final class MemberDaoImpl implements MemberDao {
    /**
     * Every query, transaction and invalidation observer in this class goes through this database.
     */
    private final RoomDatabase database;
    
    /**
     * Writes a whole MemberModel with INSERT OR REPLACE, so an incoming row that collides on a
     * unique or primary key replaces the stored row instead of failing.
     */
    private final EntityInsertionAdapter<MemberModel> insertionAdapter;
    
    /**
     * Changes the row keyed by user_name with UPDATE OR ABORT, so a constraint conflict aborts the
     * statement rather than replacing anything.
     */
    private final EntityDeletionOrUpdateAdapter<MemberModel> updateAdapter;
    
    /**
     * Compiled once and reused on each call; it deletes every row of the members table.
     */
    private final SharedSQLiteStatement clearStatement;
    
    /**
     * Reused delete keyed by user_name; its single placeholder is bound again on each call.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Builds the adapters and statements but runs no SQL itself; each one takes the database so
     * its statement is prepared against it.
     */
    public MemberDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Kept in a local variable so the update adapter below can call this adapter's bind
        // method.
        final var insertion = new EntityInsertionAdapter<MemberModel>(__db) {
            @Override
            protected String createQuery() {
                // The column order in this query fixes the placeholder indices used in bind, from
                // user_name at 1 to selected at 11.
                return "INSERT OR REPLACE INTO `members` (`user_name`,`name`,`image`,`country_code`,`number`,`email`,`gender`,`date_of_birth`,`user_type`,`relation_ship`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 11 in the column order of the query above, binding SQL NULL
            // for each absent string instead of passing null to bindString.
            @Override
            protected void bind(SupportSQLiteStatement stmt, MemberModel value) {
                if (value.getUserName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
                // Country code is a primitive int, so it is bound unconditionally as a long and
                // has no null branch.
                stmt.bindLong(4, value.getCountryCode());
                if (value.getMobileNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMobileNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGender());
                }
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDateOfBirth());
                }
                if (value.getUserType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserType());
                }
                if (value.getRelationShip() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRelationShip());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1
                // and false becomes 0.
                _tmp = value.getSelected() ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        this.insertionAdapter = insertion;
        // The WHERE clause picks the row by user_name, so the key value is bound twice: once in
        // the SET list at index 1 and again at index 12.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MemberModel>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `members` SET `user_name` = ?,`name` = ?,`image` = ?,`country_code` = ?,`number` = ?,`email` = ?,`gender` = ?,`date_of_birth` = ?,`user_type` = ?,`relation_ship` = ?,`selected` = ? WHERE `user_name` = ?";
            }

            // Reusing the insert binding works only while both queries list the same columns in
            // the same order; reordering one query without the other shifts values into the wrong
            // columns.
            @Override
            protected void bind(SupportSQLiteStatement stmt, MemberModel value) {
                // The SET columns bind as the insert binds them; the WHERE takes the key again.
                insertion.bind(stmt, value);
                stmt.bindString(12, value.getUserName());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so MEMBERS here names the same table as
                // `members` in the insert and update queries.
                final String _query = "DELETE FROM MEMBERS";
                return _query;
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null user_name binds NULL, and since NULL never equals anything in SQL, that
                // call deletes nothing.
                final String _query = "DELETE FROM MEMBERS WHERE user_name=?";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole array in one transaction: if any row throws, endTransaction runs without
     * the success mark and every row from this call is rolled back.
     */
    @Override
    public void insertMembers(MemberModel[] models) {
        // Rejects this blocking call when it is made from inside a coroutine-based transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(models);
            // Reached only after every row is written, and this mark is what lets endTransaction
            // commit instead of roll back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The LiveData emits the member whose user_name matches, or null when none does, and reruns
     * the query after each change to the members table while it is observed.
     */
    @Override
    public LiveData<MemberModel> getMember(String userName) {
        final String _sql = "SELECT * FROM MEMBERS WHERE user_name = ?";
        // Takes a pooled query object with one argument slot; it must be handed back when no
        // longer used, which finalize below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds NULL, which matches no row, so the LiveData then emits null.
        if (userName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userName);
        }
        // The table name makes the tracker rerun the callable after writes to MEMBERS, and true
        // asks for each run to execute as a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"MEMBERS"}, true, new Callable<MemberModel>() {
            @Override
            public MemberModel call() throws Exception {
                database.beginTransaction();
                try {
                    // The cursor is closed in the inner finally even if reading a column throws,
                    // and the transaction is ended in the outer one.
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Indices are looked up by column name because SELECT * gives no fixed
                        // order, and a missing column throws here instead of yielding a wrong
                        // value.
                        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
                        final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                        final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                        final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
                        final int _cursorIndexOfRelationShip = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_ship");
                        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                        final MemberModel _result;
                        // Only the first row is read; any further row in the result is ignored.
                        if (_cursor.moveToFirst()) {
                            final String _tmpUserName;
                            if (_cursor.isNull(_cursorIndexOfUserName)) {
                                _tmpUserName = null;
                            } else {
                                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpImage;
                            if (_cursor.isNull(_cursorIndexOfImage)) {
                                _tmpImage = null;
                            } else {
                                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                            }
                            final int _tmpCountryCode;
                            _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
                            final String _tmpMobileNumber;
                            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                                _tmpMobileNumber = null;
                            } else {
                                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpGender;
                            if (_cursor.isNull(_cursorIndexOfGender)) {
                                _tmpGender = null;
                            } else {
                                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                            }
                            final String _tmpDateOfBirth;
                            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                                _tmpDateOfBirth = null;
                            } else {
                                _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                            }
                            final String _tmpUserType;
                            if (_cursor.isNull(_cursorIndexOfUserType)) {
                                _tmpUserType = null;
                            } else {
                                _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                            }
                            final String _tmpRelationShip;
                            if (_cursor.isNull(_cursorIndexOfRelationShip)) {
                                _tmpRelationShip = null;
                            } else {
                                _tmpRelationShip = _cursor.getString(_cursorIndexOfRelationShip);
                            }
                            // The constructor takes ten of the eleven columns, and selected is
                            // applied afterwards through its setter.
                            _result = new MemberModel(_tmpUserName,_tmpName,_tmpImage,_tmpCountryCode,_tmpMobileNumber,_tmpEmail,_tmpGender,_tmpDateOfBirth,_tmpUserType,_tmpRelationShip);
                            final boolean _tmpSelected;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfSelected);
                            // Any non-zero stored value reads as true; for example 1 or 2 give
                            // true and 0 gives false.
                            _tmpSelected = _tmp != 0;
                            _result.setSelected(_tmpSelected);
                        } else {
                            // No matching row leaves the result null, which the LiveData emits
                            // rather than throwing.
                            _result = null;
                        }
                        // Marked successful only after the object is fully built, so a read that
                        // throws ends the transaction without this mark.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The pooled query is released only when the callable is garbage collected, because
            // the LiveData may rerun it many times during its lifetime.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every member sorted by name as a fresh array on each table change; an empty table
     * gives a zero-length array, never null.
     */
    @Override
    public LiveData<MemberModel[]> getAllMembers() {
        final String _sql = "SELECT * FROM MEMBERS ORDER BY name";
        // No argument slots are needed because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"MEMBERS"}, true, new Callable<MemberModel[]>() {
            @Override
            public MemberModel[] call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
                        final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                        final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                        final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
                        final int _cursorIndexOfRelationShip = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_ship");
                        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                        // The array is sized from the row count up front, and _index then fills
                        // the slots in cursor order, so the array keeps the ORDER BY name order.
                        final MemberModel[] _result = new MemberModel[_cursor.getCount()];
                        int _index = 0;
                        while(_cursor.moveToNext()) {
                            final MemberModel _item;
                            final String _tmpUserName;
                            if (_cursor.isNull(_cursorIndexOfUserName)) {
                                _tmpUserName = null;
                            } else {
                                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpImage;
                            if (_cursor.isNull(_cursorIndexOfImage)) {
                                _tmpImage = null;
                            } else {
                                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                            }
                            final int _tmpCountryCode;
                            _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
                            final String _tmpMobileNumber;
                            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
                                _tmpMobileNumber = null;
                            } else {
                                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                            }
                            final String _tmpEmail;
                            if (_cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpGender;
                            if (_cursor.isNull(_cursorIndexOfGender)) {
                                _tmpGender = null;
                            } else {
                                _tmpGender = _cursor.getString(_cursorIndexOfGender);
                            }
                            final String _tmpDateOfBirth;
                            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                                _tmpDateOfBirth = null;
                            } else {
                                _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
                            }
                            final String _tmpUserType;
                            if (_cursor.isNull(_cursorIndexOfUserType)) {
                                _tmpUserType = null;
                            } else {
                                _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
                            }
                            final String _tmpRelationShip;
                            if (_cursor.isNull(_cursorIndexOfRelationShip)) {
                                _tmpRelationShip = null;
                            } else {
                                _tmpRelationShip = _cursor.getString(_cursorIndexOfRelationShip);
                            }
                            _item = new MemberModel(_tmpUserName,_tmpName,_tmpImage,_tmpCountryCode,_tmpMobileNumber,_tmpEmail,_tmpGender,_tmpDateOfBirth,_tmpUserType,_tmpRelationShip);
                            final boolean _tmpSelected;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfSelected);
                            _tmpSelected = _tmp != 0;
                            _item.setSelected(_tmpSelected);
                            _result[_index] = _item;
                            _index ++;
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

    /**
     * Deletes the row with the given user_name in its own transaction; a name with no stored row
     * changes nothing and raises no error.
     */
    @Override
    public void deleteMember(String userName) {
        database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement, and the outer finally returns it even when
        // execution throws, so later calls can acquire it again.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (userName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userName);
        }
        try {
            database.beginTransaction();
            try {
                // The affected-row count is discarded, so callers cannot tell whether a row was
                // actually removed.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Removes all members with one statement in one transaction; observers of getMember and
     * getAllMembers are then rerun and see null and an empty array.
     */
    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // Released in the outer finally, so a failed delete still leaves the shared statement free
        // for the next call.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearStatement.release(_stmt);
        }
    }

    /**
     * Returns an empty list because every stored field is a string, int or boolean that binds
     * directly, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
