package app.logging

import android.util.Log

/** Writes a value to the debug log. */
fun log(value: Any?) {
    Log.d("app", value.toString())
}
