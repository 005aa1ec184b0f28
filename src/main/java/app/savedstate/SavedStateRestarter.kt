/*
 * Keeps a private SavedStateRegistry for a SavedStateOwner. attach() registers a Recreator and the
 * registry with the owner's lifecycle while it is still INITIALIZED. performRestore() attaches
 * first if needed, then passes the bundle to the registry before the owner reaches STARTED.
 * saveState() passes an outgoing bundle to the registry.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Restore saved state from bundle and recreate the object when necessary.
 */

class SavedStateRestarter private constructor(private val owner: SavedStateOwner) {

    /**
     * Set only by attach(), so performRestore() calls attach() itself only when no attach happened
     * before.
     */
    private var restored = false
    private val controller = SavedStateRegistry()

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }

    fun attach() {
        val lifecycle = owner.lifecycle
        val state = lifecycle.getCurrentState()
        // Throws IllegalStateException for any later state, so attach() and a first
        // performRestore() must both run during the owner's creation.
        check(state === Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during " +
                    "owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        controller.performAttach(lifecycle)
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            attach()
        }
        val lifecycle = owner.lifecycle
        // Passes in INITIALIZED or CREATED and throws from STARTED onward.
        check(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) == false) {
            ("performRestore cannot be called when owner is "
                    + lifecycle.getCurrentState())
        }
        controller.f(savedState)
    }

    fun saveState(outBundle: Bundle) {
        controller.g(outBundle)
    }

    fun getController(): SavedStateRegistry {
        return controller
    }
}
