/*
 * Lets a clause try to claim a select and read its context.
 */
package select

import kotlin.coroutines.CoroutineContext

interface SelectInstance<in R> {
    fun trySelect(idempotent: Any?, internalResult: Any?): Boolean
    fun getContext(): CoroutineContext
}
