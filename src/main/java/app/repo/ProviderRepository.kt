/*
 * Runs one suspending provider search and returns its result unchanged.
 */
package app.repo

import app.remote.ProviderApi
import com.zalverel.patient.jetpacks.entities.ProviderRequest

class ProviderRepository(private val remoteSource: ProviderApi) {
	suspend fun fetchProvider(request: ProviderRequest) = remoteSource.searchProviders(request)
}
