package usecase

import app.repo.AddressRepo
import base.BaseUseCase
import kotlinx.coroutines.launch

class AddressDeleteUseCase(val remoteSource: AddressRepo) : BaseUseCase<String>() {

    /**
     * Deletes the address with this id on the server, then from the local table.
     */
    override fun run(input: String?): AddressDeleteUseCase {
        launch {
            postResult(remoteSource.delete(input))
        }
        return this
    }
}
