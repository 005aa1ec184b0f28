package app.remote

import network.ApiService

interface ExtraParamsApi : ApiService {
    /**
     * Returns nothing and takes no listener, so the caller cannot see whether it succeeded.
     */
    fun submitWithParams(handle: String, url: String, params: HashMap<String, Any>)
}
