package app.sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.CarePlanModel

/**
 * The local store of care plans (the care_plan table), as CarePlanRepo reads and writes it.
 */
interface CarePlanSource {
    fun getCarePlans(): LiveData<Array<CarePlanModel>>
    fun dbInsert(models: Array<CarePlanModel>)
    fun dbClear()
}
