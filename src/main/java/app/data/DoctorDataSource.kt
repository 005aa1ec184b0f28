/*
 * Wraps the doctor DAO. Reads are passed back as LiveData or as plain values. Every write is
 * launched as its own coroutine on the IO dispatcher, and nothing is returned, so callers are not
 * told when a write finishes.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.DoctorModel
import dao.DoctorDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sources.DoctorLocalSource

class DoctorDataSource(val dao: DoctorDao) :DoctorLocalSource {

    override val doctors: LiveData<Array<DoctorModel>> = dao.getAllDoctors()

    override fun dbDelete(userName: String) {
        CoroutineScope(Dispatchers.IO).launch { dao.deleteDoctor(userName) }
    }

    override fun getDoctor(userName: String): LiveData<DoctorModel?> = dao.getDoctor(userName)

    override fun insert(model: DoctorModel) {
        CoroutineScope((Dispatchers.IO)).launch {
            dao.insertDoctor(model)
        }

    }

    /**
     * Clearing and inserting run in one coroutine, so the table is replaced in that order.
     * Launching them separately could let the two steps interleave.
     */
    override fun insert(models: Array<DoctorModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.clear()
            dao.insertDoctors(models)
        }
    }

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch {  dao.clear() }
    }

    /**
     * Runs on the caller's thread with no coroutine, so the caller waits until the DAO returns.
     */
    fun getAllDoctors(): Array<DoctorModel> = dao.getAllDoctorsSync()

    fun findDoctor(userName: String) : DoctorModel? = dao.findDoctor(userName)


}
