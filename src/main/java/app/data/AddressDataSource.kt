/*
 * Bridges an AddressDao to the AddressSource interface. Reads hand back the dao's LiveData, while
 * each write starts its own coroutine on Dispatchers.IO and returns without waiting for it.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.AddressModel
import dao.AddressDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressDataSource(val dao: AddressDao) : app.sources.AddressSource {

    override fun getAddresses(): LiveData<Array<AddressModel>> {
        return addresses
    }


    /**
     * Fetched once at construction and shared by every getAddresses call; the !! throws if the dao
     * returns null.
     */
    private val addresses = dao.getAddresses()!!

    override fun getDefaultAddress(): LiveData<AddressModel> {
        return dao.getDefaultAddress()
    }

    override fun dbInsert(models: Array<AddressModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.insertAddresses(*models)
        }
    }

    override fun dbDelete(addressId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.deleteAddress(addressId)
        }
    }

    override fun dbUpdateDefault(addressId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Both calls run in one coroutine, so the clear always happens before the new default
            // is set.
            dao.clearDefaultAddress()
            dao.setDefaultAddress(addressId)
        }
    }

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch {
            dao.clear()
        }
    }
}
