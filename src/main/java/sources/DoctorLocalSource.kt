package sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.DoctorModel

/**
 * The local store of doctors (the doctors table), as DoctorRepository reads and writes it.
 */
interface DoctorLocalSource {
    val doctors: LiveData<Array<DoctorModel>>
    fun dbDelete(userName: String)
    fun getDoctor(userName: String): LiveData<DoctorModel?>
    fun insert(model: DoctorModel)
    fun insert(models: Array<DoctorModel>)
    fun dbClear()
}
