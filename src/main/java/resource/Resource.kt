package resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The outcome of one request: Success carries the (mapped) body, Failure the reason.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Exception) : Resource<Nothing>()
}

fun Resource<*>.isSuccess(): Boolean = this is Resource.Success

/**
 * A response counts as a success when it is 2xx and has a body; map then turns the body into the
 * data. Anything else, including a map that throws, is a Failure.
 */
private fun <T, R> Response<T>.toResource(map: (T) -> R): Resource<R> {
    val body = body()
    return try {
        if (isSuccessful && body != null) Resource.Success(map(body))
        else Resource.Failure(Exception(message().ifEmpty { "HTTP ${code()}" }))
    } catch (e: Exception) {
        Resource.Failure(e)
    }
}

/**
 * Enqueues the call and suspends until it answers; cancelling the coroutine cancels the call.
 */
suspend fun <T, R> Call<T>.awaitResource(map: (T) -> R): Resource<R> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.resume(response.toResource(map))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resume(Resource.Failure(if (t is Exception) t else Exception(t)))
            }
        })
    }

object ResourceUtils {
    /**
     * Runs the call on the calling thread (callers are on a background dispatcher).
     */
    fun <T, R> mapResponse(call: Call<T>, map: (T) -> R): Resource<R> =
        try {
            call.execute().toResource(map)
        } catch (e: Exception) {
            Resource.Failure(e)
        }
}
