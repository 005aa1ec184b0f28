package network

/**
 * Base of the remote sources: each cancels the requests it still has in flight.
 */
interface ApiService {
    fun cancelRequests()
}
