/*
 * Wraps a plain function as a LiveData Observer so the same function can be matched when it is
 * removed again.
 */
package com.zalverel.patient.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and is compared by that function.
internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two observers are equal when both are function adapters wrapping equal functions, so
     * separate wrappers around one lambda count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFunctionDelegate(): kotlin.Function<*> =
        function as kotlin.Function<*>
}
