package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.AddressModel
import listeners.ActionListener
import result.Resource

interface AddressApi : ApiService {
    suspend fun fetchAddress(addrId: String): Resource<Any>

    fun saveAddress(address: AddressModel, listener: ActionListener)
    fun removeAddress(addrId: String, listener: ActionListener)
    fun loadAddresses(listener: ActionListener)

    /**
     * Unlike the listener-based calls, this one suspends and returns its result as a Resource.
     */
    suspend fun updateAddress(address: AddressModel): Resource<Any>

    fun replaceAddress(addrId: String, address: AddressModel, listener: ActionListener)
}
