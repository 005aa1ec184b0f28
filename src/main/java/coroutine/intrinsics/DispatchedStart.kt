/*
 * Wraps a non-lambda suspend function in a two-step state machine that carries the given context,
 * so intercepted() can dispatch it.
 */
package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Starts the block on a completion whose context is not empty.
 */
class DispatchedStart(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: Any,      // suspend R.() -> T
    private val receiver: Any?   // R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (state) {
            0 -> {
                // The label moves before the call so that, if the block suspends and later resumes
                // this continuation, the next invokeSuspend returns its result.
                state = 1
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
