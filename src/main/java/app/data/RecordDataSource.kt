/*
 * Wraps the record DAO. Reads come back as LiveData, filtered by type, by id and type, or not at
 * all, plus a plain array for upload. Writes and deletes launch IO coroutines that callers cannot
 * wait on.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel
import dao.RecordDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sources.RecordLocalSource

class RecordDataSource(val dao: RecordDao) :RecordLocalSource {


    override fun dbDelete(id: String) {
        CoroutineScope(Dispatchers.IO).launch { dao.deleteRecordsByName(id) }
    }

    override fun getByIdAndType(id: String, type: String): LiveData<Array<RecordModel>> {
        return dao.getRecordsBetween(id,type)
    }

    /**
     * Null entries and other ProgressHolder types are skipped. For example, an array of three
     * entries holding one RecordModel results in one insert.
     */
    override fun dbInsert(models: Array<ProgressHolder?>) {
        CoroutineScope(Dispatchers.IO).launch {
            // only RecordModel entries are stored, one insert per record
            models.forEach {
                if (it is RecordModel) {
                    dao.insertRecords(arrayOf(it))
                }
            }
        }

    }

    override fun getByType(type: String): LiveData<Array<RecordModel>> {
        return dao.getRecords(type)
    }

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch { dao.clear() }
    }

    fun getAllRecords(): LiveData<Array<RecordModel>> = dao.getAllRecords()

    fun dbDeleteById(id: Int) {
        CoroutineScope(Dispatchers.IO).launch { dao.deleteById(id) }
    }

    /**
     * Called without a coroutine, so it blocks the calling thread until the DAO returns the
     * records.
     */
    fun getRecordsForUpload(): Array<RecordModel> = dao.getAllRecordsSync()

}
