/*
 * Defines an optional hook that receives the opened database; its default body does nothing.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteDatabase

interface DatabaseCallback {
    fun onOpen(db: SupportSQLiteDatabase) {}
}
