package app.sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.AddressModel

/**
 * The local store of addresses (the addresses table), as AddressRepo reads and writes it.
 */
interface AddressSource {
    fun getAddresses(): LiveData<Array<AddressModel>>
    fun getDefaultAddress(): LiveData<AddressModel>
    fun dbInsert(models: Array<AddressModel>)
    fun dbDelete(addressId: String)
    fun dbUpdateDefault(addressId: String)
    fun dbClear()
}
