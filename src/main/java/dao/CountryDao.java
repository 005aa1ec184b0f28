/*
 * Declares storing an array of countries and observing every stored country.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.zalverel.patient.jetpacks.entities.CountryModel;

public interface CountryDao {
    void insertAll(CountryModel[] countries);

    LiveData<CountryModel[]> getCountries();

}
