package app.database

import v0.g_2

interface DatabaseCallback {
    /**
     * The default body does nothing, so implementers override it only when they need it.
     */
    fun onOpen(db: g_2) {}
}
