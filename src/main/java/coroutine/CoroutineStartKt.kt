/*
 * Starts coroutines through their dispatcher with a cancellable first resume. Both starters run
 * inside runSafely. An exception thrown while creating, intercepting or dispatching is delivered
 * to the completion as a failure and then rethrown to the caller.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Declared as Nothing because it always throws after resuming.
 */
private fun Continuation<*>.resumeWithException(exception: Throwable): Nothing {
    resumeWith(Result.failure(exception))
    throw exception
}

internal fun Continuation<Unit>.startCoroutine(receiver: Continuation<*>) =
    runSafely(receiver) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runSafely(completion) {
    // onCancellation, when given, is handed on to the cancellable resume.
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
}

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // The failure is reported to the completion and then rethrown.
        completion.resumeWithException(e)
    }
}
