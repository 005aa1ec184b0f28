/*
 * Forwards address actions from the UI to AddressRepo or to one of two use cases, adding no logic
 * of its own. The two LiveData fields are liveData builders that emitSource the repo's addressList
 * and the update use case's result, so they relay values only while observed. Both lifecycle
 * clearing and refresh end in repo.clearRemote().
 */
package app.viewmodels

import androidx.lifecycle.liveData
import app.repo.AddressRepo
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.AddressModel
import listeners.ActionListener
import usecase.AddressDataUpdateUseCase
import usecase.AddressDeleteUseCase

class AddressVM(
        private val addressDataUpdateUseCase: AddressDataUpdateUseCase,
        private val addressDeleteDataUseCase: AddressDeleteUseCase,
        private val repo: AddressRepo
) : BaseUseCaseViewModel(addressDataUpdateUseCase) {

    val addressesLiveData = liveData { emitSource(getRepo().addressList) }
    val updateLiveData = liveData { emitSource(addressDataUpdateUseCase.result) }

    override fun onCleared() {
        super.onCleared()
        repo.clearRemote()
    }

    /**
     * Calls onCleared directly, so the superclass cleanup runs too, not only clearRemote.
     */
    fun refresh() = onCleared()

    fun deleteAddress(addressId: String) = addressDeleteDataUseCase.run(addressId)

    fun updateAddress(pinCode: String, model: AddressModel, listener: ActionListener) = repo.replaceAddress(pinCode, model, listener)
    fun searchAddress(query: String, listener: ActionListener) = repo.loadAddress(query, listener)


    fun getAddress() = repo.getSelectedAddress()
    fun loadAddresses(listener: ActionListener?) = repo.loadAddresses(listener)
    fun getRepo() = repo
    fun addAddress(model: AddressModel) = addressDataUpdateUseCase.run(model)
    fun saveAddress(addressModel: AddressModel) = repo.updateAddress(addressModel, null)
}
