/*
 * Exposes the stored history as a LiveData array and runs clear and insert in separate IO
 * coroutines. Because each call launches its own coroutine, two back-to-back calls have no
 * guaranteed order.
 */
package app.data

import androidx.lifecycle.LiveData
import com.zalverel.patient.jetpacks.entities.HistoryModel
import dao.HistoryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sources.HistoryLocalSource

class HistoryDataSource(private val dao: HistoryDao) :HistoryLocalSource{

    override val histories: LiveData<Array<HistoryModel>> = dao.getAllHistory()

    override fun dbClear() {
        CoroutineScope(Dispatchers.IO).launch { dao.clear() }
    }
    override fun dbInsert(model: HistoryModel){
        CoroutineScope(Dispatchers.IO).launch { dao.insertHistory(model) }
    }

}
