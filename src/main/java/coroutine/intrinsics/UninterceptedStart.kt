/*
 * Runs the same two-step state machine as DispatchedStart, but without a context of its own, for
 * completions in EmptyCoroutineContext.
 */
package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Starts the block on a completion whose context is empty.
 */
class UninterceptedStart(
    completion: Continuation<*>,
    private val block: Any,      // suspend R.() -> T
    private val receiver: Any?   // R
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (state) {
            0 -> {
                state = 1
                // A failed first resume throws here before the block runs. The cast relies on a
                // suspend function taking its continuation as a trailing argument.
                result.getOrThrow()
                (block as (Any?, Continuation<Any?>) -> Any?)(receiver, this)
            }
            1 -> {
                state = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
