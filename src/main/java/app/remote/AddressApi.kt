package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.AddressModel
import listeners.ActionListener
import resource.Resource

interface AddressApi : ApiService {
    suspend fun fetchAddress(addressId: String?): Resource<Any>

    suspend fun saveAddress(model: AddressModel?): Resource<Any>
    fun removeAddress(query: String, listener: ActionListener)
    fun loadAddresses(listener: ActionListener?)

    /**
     * Unlike the listener-based calls, this one suspends and returns its result as a Resource.
     */
    fun updateAddress(t: AddressModel, listener: ActionListener?)

    fun replaceAddress(pinCode: String, model: AddressModel, listener: ActionListener)
}
