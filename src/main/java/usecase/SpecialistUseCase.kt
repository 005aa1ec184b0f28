/*
 * Loads config from the repository in a coroutine and posts the returned value as this use case's
 * result.
 */
package usecase

import app.repo.ConfigRepository
import base.BaseUseCase
import kotlinx.coroutines.launch

class SpecialistUseCase(val remoteSource: ConfigRepository) : BaseUseCase<Unit>() {

    override fun run(input: Unit?): SpecialistUseCase {
        launch {
            postResult(remoteSource.fetchConfig())
        }
        // Returns at once, before the fetch finishes, so calls can be chained.
        return this
    }
}
