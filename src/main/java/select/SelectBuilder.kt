/*
 * Tracks one select over its clauses in a single atomic state field, changed only by
 * compare-and-set retry loops. Offered idempotent objects accumulate in a list state, and a k_2
 * state is replaced by the matching Clause, which marks the select done. Cancellation through e
 * sets c_2.d(), lets each clause dispose or resume its handle and drops the list.
 */
package select

import fh.i_2
import fh.k2_2
import fh.k_2
import fh.t0_2
import kh.e0_2
import select.c_2
import select.d_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

open class SelectBuilderImpl<R>(
    private var clauses: MutableList<Clause>? = ArrayList(),
    private var context: CoroutineContext
) : i_2(), SelectInstance<R>, k2_2 {

    /**
     * Holds the winning clause's result; reset to c_2.c() on cancellation.
     */
    private var selectResult: Any? = c_2.c()
    private var waiter: Any? = null
    private var waiterIndex: Int = -1

    @Volatile
    private var state: Any? = c_2.f()

    private fun findClause(obj: Any?): Clause? {
        val clauses = clauses ?: return null
        // Matching is by identity; a missing object throws, while null is returned only after e
        // has dropped the list.
        return clauses.firstOrNull { it.clauseObject === obj } ?: error("Clause with object $obj is not found")
    }

    // Returns 0 when selected, 1 when the registration list changed, 2 when cancelled, 3 when already selected
    private fun trySelectInternal(idempotent: Any?, internalResult: Any?): Int {
        while (true) {
            val state = STATE.get(this)
            when {
                state is k_2 -> {
                    val clause = findClause(idempotent) ?: continue
                    val onCancellation = clause.makeOnCancellation(this, internalResult)
                    if (STATE.compareAndSet(this, state, clause)) {
                        selectResult = internalResult
                        // The result is stored before c_2.g is asked, and it is cleared when g
                        // returns false, which reports code 2.
                        if (c_2.g(state, onCancellation)) return 0
                        selectResult = null
                        return 2
                    }
                }
                state == c_2.e() || state is SelectBuilderImpl<*>.Clause -> return 3
                state == c_2.d() -> return 2
                state == c_2.f() -> {
                    if (STATE.compareAndSet(this, state, listOf(idempotent))) return 1
                }
                state is List<*> -> {
                    // state + idempotent builds a new list, so the compare-and-set checks the old
                    // reference and a lost race retries.
                    if (STATE.compareAndSet(this, state, state + idempotent)) return 1
                }
                else -> error("Unexpected state: $state")
            }
        }
    }

    override fun b(hp: e0_2<*>, idx: Int) {
        waiter = hp
        waiterIndex = idx
    }

    inner class Clause(
        val clauseObject: Any,
        private val arg: Any?,
        val onCancellation: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)?,
        var handle: Any?,
        var resumeIndex: Int
    ) {

        fun makeOnCancellation(instance: SelectInstance<*>, result: Any?): ((Throwable) -> Unit)? {
            onCancellation ?: return null
            return onCancellation.invoke(instance, arg, result)
        }

        /**
         * An e0_2 handle gets o with resumeIndex, null and this select's context; a t0_2 handle
         * gets g(); any other handle is left as is.
         */
        fun disposeOrResume() {
            when (val current = handle) {
                is e0_2<*> -> {
                    current.o(resumeIndex, null, this@SelectBuilderImpl.getContext())
                }
                is t0_2 -> {
                    current.g()
                }
            }
        }
    }

    fun doSelect(idempotentParam: Any?, internalResult: Any?): d_2 = c_2.b(trySelectInternal(idempotentParam, internalResult))

    override fun trySelect(idempotent: Any?, internalResult: Any?): Boolean =
        trySelectInternal(idempotent, internalResult) == 0

    override fun e(cause: Throwable?) {
        while (true) {
            val state = STATE.get(this)
            // A state already equal to c_2.e() ends cancellation without touching the clauses.
            if (state === c_2.e()) return
            if (STATE.compareAndSet(this, state, c_2.d())) break
        }
        val clauses = clauses ?: return
        clauses.forEach { it.disposeOrResume() }
        selectResult = c_2.c()
        this.clauses = null
    }

    override fun getContext(): CoroutineContext = context

    private companion object {
        /**
         * The updater finds the field by the name "state", so that field must stay volatile and
         * keep its name.
         */
        @Suppress("UNCHECKED_CAST")
        val STATE: AtomicReferenceFieldUpdater<SelectBuilderImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SelectBuilderImpl::class.java, Any::class.java, "state")
    }
}
