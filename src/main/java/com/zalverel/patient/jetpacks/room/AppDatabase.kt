/*
 * Builds the Room database stored as remedo_db and exposes one DAO accessor per data area. The
 * companion object holds hand-written schema migrations and registers all of them in create, which
 * callers use instead of building the database themselves. Most migrations add a single column,
 * and one drops old tables. When upgrading, Room picks from the current version the registered
 * migration that reaches furthest without passing the target. So a version 63 database runs 63→64,
 * 64→65, 65→66, 66→67 and 67→68, then jumps by 68→77, and a version 62 database goes straight to
 * 77 through migration62To77.
 */
package com.zalverel.patient.jetpacks.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.AddressDao
import dao.AppointmentDao
import dao.CarePlanDao
import dao.ChatDao
import dao.CountryDao
import dao.DoctorDao
import dao.HistoryDao
import dao.MemberDao
import dao.RecordDao

abstract class AppDatabase : RoomDatabase() {

    companion object {

        /**
         * SQLite only accepts an added NOT NULL column if it has a default, so existing care_plan
         * rows get 0 here.
         */
        val migration63To64: Migration = object : Migration(63, 64) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'care_plan' ADD COLUMN 'is_boarding_pending' INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val migration64To65: Migration = object : Migration(64, 65) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'care_plan' ADD COLUMN 'feedback_given' INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val migration65To66: Migration = object : Migration(65, 66) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable TEXT, so existing member rows read as null after the
                // upgrade.
                database.execSQL("ALTER TABLE 'members' ADD COLUMN 'relation_ship' TEXT")
            }
        }

        val migration66To67: Migration = object : Migration(66, 67) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'care_plan' ADD COLUMN 'doctor_name' TEXT")
            }
        }

        val migration67To68: Migration = object : Migration(67, 68) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'appointments' ADD COLUMN 'number_toCall' TEXT")
            }
        }

        val migration68To69: Migration = object : Migration(68, 69) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE 'chatListing' ADD COLUMN 'mUnreadMsg' TEXT")
            }
        }

        /**
         * IF EXISTS lets this run whether or not each table is present in the old file, so one
         * step from 62 can cover databases that differ in which of these tables they still hold.
         */
        val migration62To77: Migration = object : Migration(62, 77) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS 'loginResponse'")
                database.execSQL("DROP TABLE IF EXISTS 'loginInfo'")
                database.execSQL("DROP TABLE IF EXISTS 'notification'")
            }
        }

        val migration68To77: Migration = object : Migration(68, 77) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing records rows get 1 here, unlike the flag columns added above, which get
                // 0.
                database.execSQL("ALTER TABLE 'records' ADD COLUMN 'is_share_available' INTEGER DEFAULT 1 NOT NULL")
            }
        }

        fun create(context: Context): AppDatabase {
            // Without these migrations, opening an older file would fail, because Room needs a
            // path of registered steps to the current version.
            return Room.databaseBuilder(context, AppDatabase::class.java, "remedo_db")
                .fallbackToDestructiveMigrationFrom()
                .addMigrations(migration63To64)
                .addMigrations(migration64To65)
                .addMigrations(migration65To66)
                .addMigrations(migration66To67)
                .addMigrations(migration67To68)
                .addMigrations(migration68To69)
                .addMigrations(migration62To77)
                .addMigrations(migration68To77) //Version 77
                .build()
        }
    }

    /**
     * These accessors are abstract, and Room generates their bodies in its implementation of this
     * class.
     */
    abstract fun doctorDao(): DoctorDao

    abstract fun addressDao(): AddressDao

    abstract fun carePlanDao(): CarePlanDao

    abstract fun recordDao(): RecordDao

    abstract fun memberDao(): MemberDao

    abstract fun historyDao(): HistoryDao

    abstract fun appointmentDao(): AppointmentDao

    abstract fun countryDao(): CountryDao

    abstract fun chatDao(): ChatDao
}
