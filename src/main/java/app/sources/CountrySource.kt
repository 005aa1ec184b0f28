package app.sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.CountryModel

/**
 * The local store of countries (the country table), as CountryRepo reads and writes it.
 */
interface CountrySource {
    fun getCountries(): LiveData<Array<CountryModel>>
    fun insert(models: Array<CountryModel>)
}
