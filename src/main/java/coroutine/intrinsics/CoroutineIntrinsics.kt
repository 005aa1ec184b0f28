/*
 * Creates an unstarted coroutine from a suspend lambda with a receiver. A compiled lambda builds
 * its own instance through create, and any other function is wrapped in a state machine chosen by
 * the completion's context.
 */
package coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        // RestrictedContinuationImpl, the base of UninterceptedStart, requires an empty context,
        // hence this split.
        if (context === EmptyCoroutineContext) {
            // Empty context: start the block directly
            UninterceptedStart(probeCompletion, this, receiver)
        } else {
            // Non-empty context: start the block with that context
            DispatchedStart(probeCompletion, context, this, receiver)
        }
    }
}

/**
 * Only a ContinuationImpl, such as DispatchedStart, asks its context's interceptor;
 * UninterceptedStart is returned unchanged.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
   (this as? ContinuationImpl)?.intercepted() ?: this
