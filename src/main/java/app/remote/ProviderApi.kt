/*
 * Declares a single suspending provider search that returns a Resource.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.ProviderRequest
import resource.Resource

interface ProviderApi : ApiService {
    suspend fun searchProviders(model: ProviderRequest): Resource<Any>
}
