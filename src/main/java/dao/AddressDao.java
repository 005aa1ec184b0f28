/*
 * Declares address storage: observable reads of all addresses and of the default one, bulk insert,
 * deletion by id or in full, and setting or clearing the default flag.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.AddressModel;

public interface AddressDao {

    LiveData<AddressModel[]> getAddresses();

    void insertAddresses(AddressModel ... addresses);

    LiveData<AddressModel> getDefaultAddress();

    void deleteAddress(String id);

    void clear();

    void clearDefaultAddress();

    void setDefaultAddress(String id);
}
