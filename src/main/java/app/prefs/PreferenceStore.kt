/*
 * Reads and writes string and boolean keys in one private SharedPreferences file; writes use
 * apply, so later reads see them at once while the disk write happens in the background.
 */
package app.prefs

import android.content.Context

/** The app's loose settings that no typed store holds (the chat's sync times, a permission prompt shown). */
class PreferenceStore private constructor(context: Context) {

    private val prefs = context.getSharedPreferences("preference_store", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: PreferenceStore? = null

        @JvmStatic
        fun getInstance(context: Context): PreferenceStore =
            instance ?: synchronized(this) {
                // Checked again under the lock so racing threads build only one store; the
                // application context is stored, never the caller's own.
                instance ?: PreferenceStore(context.applicationContext).also { instance = it }
            }
    }
}
