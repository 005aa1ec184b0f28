/*
 * Gives Room what it needs to open AppDatabase: the SQL that creates and drops eleven tables, the
 * expected shape of each table to check an existing file against, the tables whose writes wake
 * observers, and one lazily made instance of each of nine DAOs. createOpenHelper plugs a
 * RoomOpenHelper delegate into the SQLite helper from the builder's configuration, so creating,
 * migrating, validating and opening all pass through the delegate's callbacks. The CREATE
 * statements, the TableInfo blocks in onValidateSchema, dropAllTables, clearAllTables and the
 * InvalidationTracker list name the same tables and must change together. The identity hash, which
 * appears twice, must change along with them.
 */
package com.zalverel.patient.jetpacks.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dao.AddressDao;
import dao.AddressDaoImpl;
import dao.AppointmentDao;
import dao.AppointmentDaoImpl;
import dao.CarePlanDao;
import dao.CarePlanDaoImpl;
import dao.ChatDao;
import dao.ChatDaoImpl;
import dao.CountryDao;
import dao.CountryDaoImpl;
import dao.DoctorDao;
import dao.DoctorDaoImpl;
import dao.HistoryDao;
import dao.HistoryDaoImpl;
import dao.MemberDao;
import dao.MemberDaoImpl;
import dao.RecordDao;
import dao.RecordDaoImpl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class that Room's annotation processor would generate for AppDatabase (version 77),
 * kept by hand: the tables are those that the *DaoImpl classes insert into and read.
 * Room.databaseBuilder finds it by name (AppDatabase + "_Impl").
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that a thread taking the unlocked fast path in its getter sees a
  // fully built instance written by another thread; null until that getter first runs.
  private volatile AddressDao _addressDao;

  private volatile AppointmentDao _appointmentDao;

  private volatile CarePlanDao _carePlanDao;

  private volatile ChatDao _chatDao;

  private volatile CountryDao _countryDao;

  private volatile DoctorDao _doctorDao;

  private volatile HistoryDao _historyDao;

  private volatile MemberDao _memberDao;

  private volatile RecordDao _recordDao;

  // Called by Room once, while the database object is set up; the helper it returns opens the file
  // lazily, and its callback runs the delegate below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the file's stored version with the one passed here and, on a
    // difference, runs the builder's migrations (or dropAllTables when destructive fallback
    // applies) before validating the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(77) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by the text id; country_code and default_address are NOT NULL integers, and
        // onValidateSchema expects exactly these nullability flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` TEXT NOT NULL, `name` TEXT, `country_code` INTEGER NOT NULL, `number` TEXT, `pin_code` TEXT, `type` TEXT, `address` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `default_address` INTEGER NOT NULL, `country` TEXT, PRIMARY KEY(`id`))");
        // One row per appointment id; reminder_status, reschedule_count and can_reschedule are the
        // only NOT NULL columns besides the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appointments` (`id` TEXT NOT NULL, `type` TEXT, `doctor_id` TEXT, `doctor_name` TEXT, `doctor_image` TEXT, `doctor_mobile_number` TEXT, `about` TEXT, `patient_id` TEXT, `patient_name` TEXT, `reminder_status` INTEGER NOT NULL, `status` TEXT, `end_time` TEXT, `amount_paid` TEXT, `start_time` TEXT, `number_toCall` TEXT, `files` TEXT, `reschedule_count` INTEGER NOT NULL, `can_reschedule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by id; the four integer day and flag columns are NOT NULL, the rest may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `care_plan` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `due_date` TEXT, `doctor_id` TEXT, `doctor_name` TEXT, `active_day` INTEGER NOT NULL, `start_day` INTEGER NOT NULL, `is_boarding_pending` INTEGER NOT NULL, `feedback_given` INTEGER NOT NULL, `tasks` TEXT, PRIMARY KEY(`id`))");
        // The key is code, not name, so two countries with the same dialling code can't both be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`name` TEXT, `code` INTEGER NOT NULL, `iso` TEXT, `flag` TEXT, PRIMARY KEY(`code`))");
        // Doctors are keyed by user_name; country_code and remedo are the NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `doctors` (`user_name` TEXT NOT NULL, `image` TEXT, `thumbnail` TEXT, `name` TEXT, `country_code` INTEGER NOT NULL, `number` TEXT, `specialist_name` TEXT, `specialist_id` TEXT, `share_url` TEXT, `share_message` TEXT, `remedo` INTEGER NOT NULL, `consult_url` TEXT, `sef_url` TEXT, `booking_number` TEXT, PRIMARY KEY(`user_name`))");
        // The data text itself is the key, so a second row with the same data collides with the
        // first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`data` TEXT NOT NULL, `time_stamp` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`data`))");
        // Members are keyed by user_name like doctors; country_code and selected are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `members` (`user_name` TEXT NOT NULL, `name` TEXT, `image` TEXT, `country_code` INTEGER NOT NULL, `number` TEXT, `email` TEXT, `gender` TEXT, `date_of_birth` TEXT, `user_type` TEXT, `relation_ship` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`user_name`))");
        // The key is an AUTOINCREMENT integer, so record_id is an ordinary column that may repeat,
        // and a row inserted without an id gets a new, never reused one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `record_id` TEXT, `record_type` TEXT, `event_type` TEXT, `notes` TEXT, `time_stamp` TEXT, `record_date` TEXT, `doctor_id` TEXT, `doctor_name` TEXT, `patient_id` TEXT, `patient_name` TEXT, `uploading` INTEGER NOT NULL, `files` TEXT, `is_share_available` INTEGER NOT NULL)");
        // Every column except docID allows null, including the INTEGER ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatListing` (`mName` TEXT, `mOwner` TEXT, `timestampChat` INTEGER, `mType` TEXT, `mUnreadCount` INTEGER, `updatedAt` INTEGER, `mUnreadMsg` TEXT, `docID` TEXT NOT NULL, `mMessage` TEXT, `mMsgId` TEXT, `mSender` TEXT, `mSenderName` TEXT, `mSentToServer` INTEGER, `timeStampMsg` INTEGER, PRIMARY KEY(`docID`))");
        // Keyed by the message id; the columns from mExternalUrl to mUrl match by name, with an m
        // prefix, the seven fields of ShareMediaModel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chatMessages` (`mMessage` TEXT, `mMsgId` TEXT NOT NULL, `mSender` TEXT, `mSenderName` TEXT, `mSentToServer` INTEGER, `channelID` TEXT, `deliveredTo` TEXT, `seenBy` TEXT, `mTimestamp` INTEGER, `mExternalUrl` TEXT, `mFrameUrl` TEXT, `mMediaType` TEXT, `mMessageType` TEXT, `mShareMedia` INTEGER, `mSubject` TEXT, `mUrl` TEXT, PRIMARY KEY(`mMsgId`))");
        // Keyed by an AUTOINCREMENT _id, so several rows may share one appointmentId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminderForVideo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appointmentId` TEXT, `isSend` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the one passed to RoomOpenHelper with this delegate; on
        // open Room compares them and throws IllegalStateException when they differ, so changing
        // any table means changing both.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e30517169d4992e32dfdf958f37b82ef')");
      }

      // Used when the version changes with no migration path and destructive fallback is allowed;
      // the tables are then created again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `addresses`");
        db.execSQL("DROP TABLE IF EXISTS `appointments`");
        db.execSQL("DROP TABLE IF EXISTS `care_plan`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `doctors`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `members`");
        db.execSQL("DROP TABLE IF EXISTS `records`");
        db.execSQL("DROP TABLE IF EXISTS `chatListing`");
        db.execSQL("DROP TABLE IF EXISTS `chatMessages`");
        db.execSQL("DROP TABLE IF EXISTS `reminderForVideo`");
        // mCallbacks holds the callbacks added on the builder and may be null, so it is read once
        // into a local and checked.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so the callbacks already see every table, for
      // example to insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker starts, since the tracker works on
      // that database; the callbacks run last, with both ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations, so that Room's FTS sync triggers can't fire while tables are
      // changed.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected TableInfo for each table in creation order and returns a failure at
      // the first mismatch, so later tables go unchecked; Room then throws with the message given.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity equals the column count, 12 here.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(12);
        // The arguments are the column name, its type affinity, whether it is NOT NULL, its place
        // in the primary key (1 for the single key column, 0 otherwise), its default value (none),
        // and that it comes from an entity.
        _columnsAddresses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("country_code", new TableInfo.Column("country_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("pin_code", new TableInfo.Column("pin_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("default_address", new TableInfo.Column("default_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        // Reads the table's real shape from the open file.
        final TableInfo _existingAddresses = TableInfo.read(db, "addresses");
        // The comparison covers table name, columns with their affinity, NOT NULL flag and key
        // place, and foreign keys; a single changed flag is enough to fail.
        if (!_infoAddresses.equals(_existingAddresses)) {
          // The message names the table and its entity class and shows both shapes, expected and
          // found, for comparison.
          return new RoomOpenHelper.ValidationResult(false, "addresses(com.zalverel.patient.jetpacks.entities.AddressModel).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        // 18 columns, matching the CREATE statement for appointments.
        final HashMap<String, TableInfo.Column> _columnsAppointments = new HashMap<String, TableInfo.Column>(18);
        _columnsAppointments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("doctor_id", new TableInfo.Column("doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("doctor_name", new TableInfo.Column("doctor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("doctor_image", new TableInfo.Column("doctor_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("doctor_mobile_number", new TableInfo.Column("doctor_mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("patient_id", new TableInfo.Column("patient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("patient_name", new TableInfo.Column("patient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("reminder_status", new TableInfo.Column("reminder_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("amount_paid", new TableInfo.Column("amount_paid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("number_toCall", new TableInfo.Column("number_toCall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("reschedule_count", new TableInfo.Column("reschedule_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointments.put("can_reschedule", new TableInfo.Column("can_reschedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointments = new TableInfo("appointments", _columnsAppointments, _foreignKeysAppointments, _indicesAppointments);
        final TableInfo _existingAppointments = TableInfo.read(db, "appointments");
        if (!_infoAppointments.equals(_existingAppointments)) {
          return new RoomOpenHelper.ValidationResult(false, "appointments(com.zalverel.patient.jetpacks.entities.AppointmentModel).\n"
                  + " Expected:\n" + _infoAppointments + "\n"
                  + " Found:\n" + _existingAppointments);
        }
        // 11 columns for care_plan.
        final HashMap<String, TableInfo.Column> _columnsCarePlan = new HashMap<String, TableInfo.Column>(11);
        _columnsCarePlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("due_date", new TableInfo.Column("due_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("doctor_id", new TableInfo.Column("doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("doctor_name", new TableInfo.Column("doctor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("active_day", new TableInfo.Column("active_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("is_boarding_pending", new TableInfo.Column("is_boarding_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("feedback_given", new TableInfo.Column("feedback_given", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarePlan.put("tasks", new TableInfo.Column("tasks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarePlan = new TableInfo("care_plan", _columnsCarePlan, _foreignKeysCarePlan, _indicesCarePlan);
        final TableInfo _existingCarePlan = TableInfo.read(db, "care_plan");
        if (!_infoCarePlan.equals(_existingCarePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "care_plan(com.zalverel.patient.jetpacks.entities.CarePlanModel).\n"
                  + " Expected:\n" + _infoCarePlan + "\n"
                  + " Found:\n" + _existingCarePlan);
        }
        // Four columns; code is checked as the INTEGER key while name stays nullable.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("iso", new TableInfo.Column("iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.zalverel.patient.jetpacks.entities.CountryModel).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // 14 columns for doctors, keyed by user_name.
        final HashMap<String, TableInfo.Column> _columnsDoctors = new HashMap<String, TableInfo.Column>(14);
        _columnsDoctors.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("country_code", new TableInfo.Column("country_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("specialist_name", new TableInfo.Column("specialist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("specialist_id", new TableInfo.Column("specialist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("share_message", new TableInfo.Column("share_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("remedo", new TableInfo.Column("remedo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("consult_url", new TableInfo.Column("consult_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("sef_url", new TableInfo.Column("sef_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctors.put("booking_number", new TableInfo.Column("booking_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctors = new TableInfo("doctors", _columnsDoctors, _foreignKeysDoctors, _indicesDoctors);
        final TableInfo _existingDoctors = TableInfo.read(db, "doctors");
        if (!_infoDoctors.equals(_existingDoctors)) {
          return new RoomOpenHelper.ValidationResult(false, "doctors(com.zalverel.patient.jetpacks.entities.DoctorModel).\n"
                  + " Expected:\n" + _infoDoctors + "\n"
                  + " Found:\n" + _existingDoctors);
        }
        // Three columns; data is the key.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsHistory.put("data", new TableInfo.Column("data", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.zalverel.patient.jetpacks.entities.HistoryModel).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // 11 columns for members.
        final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(11);
        _columnsMembers.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("country_code", new TableInfo.Column("country_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("relation_ship", new TableInfo.Column("relation_ship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembers.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembers = new TableInfo("members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
        final TableInfo _existingMembers = TableInfo.read(db, "members");
        if (!_infoMembers.equals(_existingMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "members(com.zalverel.patient.jetpacks.entities.MemberModel).\n"
                  + " Expected:\n" + _infoMembers + "\n"
                  + " Found:\n" + _existingMembers);
        }
        // 15 columns for records.
        final HashMap<String, TableInfo.Column> _columnsRecords = new HashMap<String, TableInfo.Column>(15);
        // AUTOINCREMENT isn't among the compared properties, so this column checks only as a NOT
        // NULL INTEGER key.
        _columnsRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("record_id", new TableInfo.Column("record_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("record_type", new TableInfo.Column("record_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("record_date", new TableInfo.Column("record_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("doctor_id", new TableInfo.Column("doctor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("doctor_name", new TableInfo.Column("doctor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("patient_id", new TableInfo.Column("patient_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("patient_name", new TableInfo.Column("patient_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("uploading", new TableInfo.Column("uploading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecords.put("is_share_available", new TableInfo.Column("is_share_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecords = new TableInfo("records", _columnsRecords, _foreignKeysRecords, _indicesRecords);
        final TableInfo _existingRecords = TableInfo.read(db, "records");
        if (!_infoRecords.equals(_existingRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "records(com.zalverel.patient.jetpacks.entities.RecordModel).\n"
                  + " Expected:\n" + _infoRecords + "\n"
                  + " Found:\n" + _existingRecords);
        }
        // 14 columns, all nullable but the key.
        final HashMap<String, TableInfo.Column> _columnsChatListing = new HashMap<String, TableInfo.Column>(14);
        _columnsChatListing.put("mName", new TableInfo.Column("mName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mOwner", new TableInfo.Column("mOwner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("timestampChat", new TableInfo.Column("timestampChat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mType", new TableInfo.Column("mType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mUnreadCount", new TableInfo.Column("mUnreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mUnreadMsg", new TableInfo.Column("mUnreadMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // docID is the only key column and the only NOT NULL one in chatListing.
        _columnsChatListing.put("docID", new TableInfo.Column("docID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mMessage", new TableInfo.Column("mMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mMsgId", new TableInfo.Column("mMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mSender", new TableInfo.Column("mSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mSenderName", new TableInfo.Column("mSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("mSentToServer", new TableInfo.Column("mSentToServer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatListing.put("timeStampMsg", new TableInfo.Column("timeStampMsg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatListing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatListing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatListing = new TableInfo("chatListing", _columnsChatListing, _foreignKeysChatListing, _indicesChatListing);
        final TableInfo _existingChatListing = TableInfo.read(db, "chatListing");
        if (!_infoChatListing.equals(_existingChatListing)) {
          return new RoomOpenHelper.ValidationResult(false, "chatListing(com.zalverel.patient.jetpacks.entities.depricated.ChatListResponse).\n"
                  + " Expected:\n" + _infoChatListing + "\n"
                  + " Found:\n" + _existingChatListing);
        }
        // 16 columns for chatMessages.
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(16);
        _columnsChatMessages.put("mMessage", new TableInfo.Column("mMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mMsgId", new TableInfo.Column("mMsgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mSender", new TableInfo.Column("mSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mSenderName", new TableInfo.Column("mSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mSentToServer", new TableInfo.Column("mSentToServer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("channelID", new TableInfo.Column("channelID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("deliveredTo", new TableInfo.Column("deliveredTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("seenBy", new TableInfo.Column("seenBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mTimestamp", new TableInfo.Column("mTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mExternalUrl", new TableInfo.Column("mExternalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mFrameUrl", new TableInfo.Column("mFrameUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mMediaType", new TableInfo.Column("mMediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mMessageType", new TableInfo.Column("mMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mShareMedia", new TableInfo.Column("mShareMedia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mSubject", new TableInfo.Column("mSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("mUrl", new TableInfo.Column("mUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessages = new TableInfo("chatMessages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(db, "chatMessages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chatMessages(com.zalverel.patient.jetpacks.entities.depricated.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Three columns for reminderForVideo.
        final HashMap<String, TableInfo.Column> _columnsReminderForVideo = new HashMap<String, TableInfo.Column>(3);
        _columnsReminderForVideo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderForVideo.put("appointmentId", new TableInfo.Column("appointmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderForVideo.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderForVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderForVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderForVideo = new TableInfo("reminderForVideo", _columnsReminderForVideo, _foreignKeysReminderForVideo, _indicesReminderForVideo);
        final TableInfo _existingReminderForVideo = TableInfo.read(db, "reminderForVideo");
        if (!_infoReminderForVideo.equals(_existingReminderForVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "reminderForVideo(com.zalverel.patient.jetpacks.entities.depricated.ReminderForVideoConsult).\n"
                  + " Expected:\n" + _infoReminderForVideo + "\n"
                  + " Found:\n" + _existingReminderForVideo);
        }
        // Every table matched, so Room finishes opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e30517169d4992e32dfdf958f37b82ef");
    // The file name comes from the builder; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the builder's, so the chosen SQLite implementation opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views; the eleven names after them are the tables whose writes make
    // observing queries run again, and a table left out here would never trigger a refresh.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "addresses", "appointments", "care_plan", "country", "doctors", "history", "members", "records", "chatListing", "chatMessages", "reminderForVideo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      // DELETE keeps the tables and their schema and removes only the rows.
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `appointments`");
      _db.execSQL("DELETE FROM `care_plan`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `doctors`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `members`");
      _db.execSQL("DELETE FROM `records`");
      _db.execSQL("DELETE FROM `chatListing`");
      _db.execSQL("DELETE FROM `chatMessages`");
      _db.execSQL("DELETE FROM `reminderForVideo`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when a delete throws, which releases the lock.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when a caller's outer transaction is still
      // open, the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppointmentDao.class, AppointmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CarePlanDao.class, CarePlanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MemberDao.class, MemberDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Each DAO getter below follows the same pattern: one instance per database, created on first
  // use.
  @Override
  public AddressDao addressDao() {
    // Fast path without the lock: once the field is set, every later call returns it.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      // Locks on this database object, and the field is checked again inside, so two threads
      // arriving together still create only one AddressDaoImpl.
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public AppointmentDao appointmentDao() {
    // Same double-checked creation as addressDao, for appointments.
    if (_appointmentDao != null) {
      return _appointmentDao;
    } else {
      synchronized(this) {
        if(_appointmentDao == null) {
          _appointmentDao = new AppointmentDaoImpl(this);
        }
        return _appointmentDao;
      }
    }
  }

  @Override
  public CarePlanDao carePlanDao() {
    // Same double-checked creation as addressDao, for care plans.
    if (_carePlanDao != null) {
      return _carePlanDao;
    } else {
      synchronized(this) {
        if(_carePlanDao == null) {
          _carePlanDao = new CarePlanDaoImpl(this);
        }
        return _carePlanDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    // Same pattern, for the chat DAO.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    // Same pattern, for countries.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDaoImpl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public DoctorDao doctorDao() {
    // Same pattern, for doctors.
    if (_doctorDao != null) {
      return _doctorDao;
    } else {
      synchronized(this) {
        if(_doctorDao == null) {
          _doctorDao = new DoctorDaoImpl(this);
        }
        return _doctorDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Same pattern, for history.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public MemberDao memberDao() {
    // Same pattern, for members.
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDaoImpl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public RecordDao recordDao() {
    // Same pattern, for records; the implementation receives this database object.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }
}
