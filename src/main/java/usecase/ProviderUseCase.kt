/*
 * Fetches a provider for a ProviderRequest through ProviderRepository in a launched coroutine and
 * posts the answer; run returns before it finishes.
 */
package usecase

import app.repo.ProviderRepository
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.ProviderRequest
import kotlinx.coroutines.launch

class ProviderUseCase(val remoteSource: ProviderRepository) : BaseUseCase<ProviderRequest>() {

    override fun run(input: ProviderRequest?): ProviderUseCase {
        launch {
            postResult(remoteSource.fetchProvider(input!!))
        }
        return this
    }
}
