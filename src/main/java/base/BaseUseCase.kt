package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import network.ApiService
import resource.Resource
import kotlin.coroutines.CoroutineContext

/**
 * One request a view model can start: run launches it off the main thread and its outcome arrives
 * on result. clear stops what is still running, including the remote source's requests.
 */
abstract class BaseUseCase<T>(private val remoteSource: ApiService? = null) : CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val resultData = MutableLiveData<Resource<Any>>()
    val result: LiveData<Resource<Any>>
        get() = resultData

    abstract fun run(input: T?): BaseUseCase<T>

    @Suppress("UNCHECKED_CAST")
    protected fun postResult(resource: Resource<Any?>) {
        resultData.postValue(resource as Resource<Any>)
    }

    fun clear() {
        job.cancelChildren()
        remoteSource?.cancelRequests()
    }
}
