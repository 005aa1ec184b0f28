/*
 * Loads specialists through a use case and turns each of its results into a plain list for the UI.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseUseCaseViewModel
import com.zalverel.patient.jetpacks.entities.SpecialistModel
import com.zalverel.patient.jetpacks.entities.SpecialistResponse
import resource.Resource
import resource.isSuccess
import usecase.SpecialistUseCase

class SpecialistViewModel(private val useCase: SpecialistUseCase) : BaseUseCaseViewModel(useCase) {

    /**
     * A success is unwrapped to its response's data, and null data throws through the !!. Any
     * other result becomes an empty list, so observers never see the failure itself.
     */
    private val specialists: LiveData<List<SpecialistModel>> = switchMap(useCase.result) {
        val appointments = MutableLiveData<List<SpecialistModel>>()
        if (it.isSuccess()) {
            val data = (it as Resource.Success<*>).data as SpecialistResponse
            appointments.postValue(data.data!!)
        } else
            appointments.postValue(listOf())
        appointments
    }

    fun refreshSpecialists() {
        useCase.run(null)
    }

    fun getSpecialists(): LiveData<List<SpecialistModel>> {
        return specialists
    }
}
