package sources

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.HistoryModel

/**
 * The local store of history entries (the history table), as HistoryRepository reads and writes it.
 */
interface HistoryLocalSource {
    val histories: LiveData<Array<HistoryModel>>
    fun dbClear()
    fun dbInsert(model: HistoryModel)
}
