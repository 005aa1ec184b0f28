package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.arch.core.util.Function

/**
 * Maps each value of [source] to a LiveData and forwards the values of the latest one,
 * detaching the previously mapped LiveData.
 */
fun <X, Y> switchMap(source: LiveData<X>, switchMapFunction: Function<X, LiveData<Y>>): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(source, object : Observer<X> {

        // Held per call, so each switchMap result tracks only its own attached LiveData.
        private var currentSource: LiveData<Y>? = null

        override fun onChanged(value: X) {
            val newLiveData = switchMapFunction.apply(value)
            // Getting the same LiveData back keeps the existing subscription instead of removing
            // and re-adding it.
            if (currentSource === newLiveData) {
                return
            }
            currentSource?.let { result.removeSource(it) }
            currentSource = newLiveData
            // When the mapping yields null, no source is attached and result keeps its last value.
            currentSource?.let { result.addSource(it, FunctionObserver { y -> result.setValue(y) }) }
        }

    })
    return result
}
