/*
 * Shares CountryRepo's countries object with a screen, starts a country fetch that reports to the
 * caller's ActionListener, and clears the repository when cleared.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.repo.CountryRepo
import listeners.ActionListener

class CountryViewModel(private val repository: CountryRepo) : ViewModel() {
    val countries = repository.countries

    override fun onCleared() {
        super.onCleared()
        repository.clearRemote()
    }

    fun fetchCountries(listener: ActionListener) {
        repository.fetchCountries(listener)
    }
}
