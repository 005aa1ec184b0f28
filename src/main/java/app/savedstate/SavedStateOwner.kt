/*
 * A lifecycle owner that can also provide a SavedStateRegistry, which may be null.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner {
    fun getSavedStateRegistry(): SavedStateRegistry?
}
