/*
 * Caches the country list. countries reads the local store, and fetchCountries reloads from
 * ReloadApi and inserts the result before passing the same payload on.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.sources.CountrySource
import app.remote.ReloadApi
import listeners.ActionListener
import com.zalverel.patient.jetpacks.entities.CountryModel

class CountryRepo(val dataSource: CountrySource, private val remoteSource: ReloadApi) {

    var countries: LiveData<Array<CountryModel>> = dataSource.getCountries()
        private set

    fun clearRemote() = remoteSource.cancelRequests()

    fun fetchCountries(listener: ActionListener) {
        // Only onSuccess is overridden, so failures stay with ActionListener's own onError and
        // don't reach the caller's listener.
        remoteSource.reload(object : ActionListener() {
            override fun onSuccess(any: Any?) {
                super.onSuccess(any)
                dataSource.insert(any as Array<CountryModel>)
                listener.onSuccess(any)
            }
        })
    }
}
