/*
 * Exposes care plans from a CarePlanDao, and each insert replaces the stored set rather than
 * adding to it.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import dao.CarePlanDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarePlanDataSource(val dao: CarePlanDao) : app.sources.CarePlanSource {

    override fun getCarePlans(): LiveData<Array<CarePlanModel>> {
        return dao.getCarePlans()
    }

    override fun dbInsert(models: Array<CarePlanModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Clearing first in the same coroutine drops plans not in models; an empty array still
            // clears everything.
            dao.clear()
            dao.insertAll(models)
        }
    }

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch {
            dao.clear()
        }
    }
}
