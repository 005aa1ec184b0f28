package usecase

import app.repo.AddressRepo
import base.BaseUseCase
import com.zalverel.patient.jetpacks.entities.AddressModel
import kotlinx.coroutines.launch

class AddressDataUpdateUseCase(val remoteSource: AddressRepo) : BaseUseCase<AddressModel>() {

    /**
     * Saves a new address, or an edited one when it already has an id; the saved address arrives
     * on result.
     */
    override fun run(input: AddressModel?): AddressDataUpdateUseCase {
        launch {
            postResult(remoteSource.saveAddress(input))
        }
        return this
    }
}
