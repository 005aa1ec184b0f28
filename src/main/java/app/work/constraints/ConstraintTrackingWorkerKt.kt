package app.work.constraints

import androidx.work.impl.utils.futures.c_2
import c1.m_2

/**
 * Computed once when this file is first loaded, so every read of tag returns the same value.
 */
private val TAG = m_2.i("ConstraintTrkngWrkr")

internal val tag: String
    get() = TAG

/**
 * Hands [androidx.work.c_2.a_2.a] to this future and returns what `p` reports.
 */
internal fun c_2<androidx.work.c_2.a_2>.isSuccessful(): Boolean = hasSuccessResult()

/**
 * Hands [androidx.work.c_2.a_2.b] to this future and returns what `p` reports.
 */
internal fun c_2<androidx.work.c_2.a_2>.isFailed(): Boolean = hasFailureResult()

/**
 * Each call builds a new result to pass to p, so no result object is shared between calls.
 */
private fun c_2<androidx.work.c_2.a_2>.hasSuccessResult(): Boolean =
    p(androidx.work.c_2.a_2.a())

private fun c_2<androidx.work.c_2.a_2>.hasFailureResult(): Boolean =
    p(androidx.work.c_2.a_2.b())
