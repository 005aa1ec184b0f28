package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.AddressModel
import listeners.ActionListener
import resource.Resource

interface AddressApi : ApiService {
    suspend fun fetchAddress(addressId: String?): Resource<Any>

    /**
     * Unlike the listener-based calls, this one and fetchAddress suspend and return their result
     * as a Resource.
     */
    suspend fun saveAddress(model: AddressModel?): Resource<Any>
    fun removeAddress(query: String, listener: ActionListener)
    fun loadAddresses(listener: ActionListener?)

    fun updateAddress(t: AddressModel, listener: ActionListener?)

    fun replaceAddress(pinCode: String, model: AddressModel, listener: ActionListener)
}
