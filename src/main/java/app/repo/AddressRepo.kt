/*
 * Combines a local address store with a remote address API. Reads come from dataSource as
 * LiveData, while writes go to the server first and change the local copy only after it succeeds.
 * updateAddress and loadAddresses wrap the caller's listener so the store is updated before the
 * caller is told. delete does the same through a suspending Resource check. replaceAddress,
 * loadAddress and saveAddress hand back the remote result with no local write.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.sources.AddressSource
import app.remote.AddressApi
import listeners.ActionListener
import resource.Resource
import resource.isSuccess
import com.zalverel.patient.jetpacks.entities.AddressModel

class AddressRepo(val dataSource: AddressSource, private val remoteSource: AddressApi) {

    /**
     * Obtained once when the repo is built and held for its lifetime, rather than fetched again on
     * each access.
     */
    val addressList: LiveData<Array<AddressModel>> = dataSource.getAddresses()
    fun getSelectedAddress(): LiveData<AddressModel> = dataSource.getDefaultAddress()

    fun clearRemote() = remoteSource.cancelRequests()

    fun replaceAddress(pinCode: String, model: AddressModel, listener: ActionListener) = remoteSource.replaceAddress(pinCode, model, listener)

    fun loadAddress(query: String, listener: ActionListener) = remoteSource.removeAddress(query, listener)

    suspend fun saveAddress(model: AddressModel?): Resource<Any> = remoteSource.saveAddress(model)

    fun updateAddress(model: AddressModel, listener: ActionListener?) {
        remoteSource.updateAddress(model, object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                // The cached default moves to this address only after the server accepts it, and
                // before the caller hears of success.
                dataSource.dbUpdateDefault(model.addressId)
                listener?.onSuccess(any)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                listener?.onError(code, message)
            }
        })
    }

    fun loadAddresses(listener: ActionListener?) {
        remoteSource.loadAddresses(object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                // An empty array skips the insert, so existing rows stay as they are. With three
                // models the rows are inserted and the listener gets true; with none it gets
                // false.
                val models = any as Array<AddressModel>
                if (models.isNotEmpty())
                    dataSource.dbInsert(models)

                listener?.onSuccess(models.isNotEmpty())
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                listener?.onError(code, message)
            }
        })
    }

    suspend fun delete(addressId: String?): Resource<Any> {
        // apply returns the same Resource, so the caller sees the server's result whether or not
        // the row was removed.
        return remoteSource.fetchAddress(addressId).apply {
            // The local copy is only dropped once the server reports success
            if (isSuccess())
                dataSource.dbDelete(addressId ?: "")
        }
    }
}
