/*
 * Declares one suspending call that returns its result as a Resource.
 */
package app.remote

import network.ApiService
import resource.Resource

interface ConfigApi : ApiService {
    suspend fun loadConfig(): Resource<Any>

}
