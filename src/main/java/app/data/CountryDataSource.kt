/*
 * Serves countries from a CountryDao, caching the LiveData once at construction and adding rows on
 * Dispatchers.IO without clearing existing ones.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.CountryModel
import dao.CountryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryDataSource(val dao: CountryDao) : app.sources.CountrySource {

    private val countries = dao.getCountries()

    override fun getCountries(): LiveData<Array<CountryModel>> {
        return countries
    }

    override fun insert(models: Array<CountryModel>) {
        // Runs in a new coroutine, so insert returns before the rows are written.
        CoroutineScope(Dispatchers.IO).launch {
            dao.insertAll(models)
        }
    }
}
