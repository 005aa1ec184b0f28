package sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel

/**
 * The local store of medical records (the records table), as RecordRepository reads and writes it.
 */
interface RecordLocalSource {
    fun dbDelete(id: String)
    fun getByIdAndType(id: String, type: String): LiveData<Array<RecordModel>>
    fun dbInsert(models: Array<ProgressHolder?>)
    fun getByType(type: String): LiveData<Array<RecordModel>>
    fun dbClear()
}
