/*
 * Serves localized text, saved care plans, translations and boolean flags from TextRepo
 * synchronously, and loads configuration asynchronously. initialize launches a coroutine in
 * viewModelScope that collects repository.loadConfig() and writes each emitted Resource into
 * resultLiveData through ConfigCollector. The coroutine ends with viewModelScope when the view
 * model is cleared, and onCleared clears the repository.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repo.TextRepo
import app.strings.ConfigType
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.PageVersion
import listeners.ActionListener
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import storage.TempStorage

class ConfigViewModel(val repository: TextRepo, private val tempStorage: TempStorage) : ViewModel() {

    /**
     * Holds no value until the flow started by initialize emits for the first time.
     */
    val resultLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        repository.clearRemote()
    }

    fun getConfigByType(type: ConfigType): String = repository.getLocalizedText(type)

    /**
     * Because the parameter is declared as Any, that type decides which getLocalizedText this call
     * binds to.
     */
    fun getConfigForObject(type: Any): String = repository.getLocalizedText(type)

    fun getCarePlans(): ArrayList<CarePlanModel> = repository.getSavedCarePlans()


    fun getValue(key: String): String = repository.getTranslation(key)

    fun savePageVersion(pageVersion: PageVersion, listener: ActionListener) {
        repository.updatePageVersion(pageVersion, listener)
    }

    /**
     * Each call launches a separate collector, so two calls make two flows write to the same
     * resultLiveData.
     */
    fun initialize() = viewModelScope.launch {
        repository.loadConfig().collect(ConfigCollector())
    }

    fun updateFlag(key: String, defaultValue: Boolean?): Boolean =
        repository.getBooleanFlag(key, defaultValue)

    private inner class ConfigCollector : FlowCollector<Resource<Any>> {
        override suspend fun emit(value: Resource<Any>) {
            storeValue(value)
        }

        suspend fun storeValue(value: Resource<Any>) {
            // viewModelScope uses the main dispatcher and collect runs emit in the collector's
            // context, which is why value can be set directly instead of through postValue.
            resultLiveData.value = value
        }
    }
}
