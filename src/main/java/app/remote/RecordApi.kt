package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel
import listeners.ActionListener

interface RecordApi : ApiService {
    /**
     * Takes no listener and returns nothing, so completion is not reported.
     */
    fun clearRecords()
    fun uploadRecordFile(item: RecordModel, res: String, listener: ActionListener)
    /**
     * entry and page are both Strings; keep this order.
     */
    fun saveRecord(entry: String, page: String, listener: ActionListener)

    fun deleteRecord(record: RecordModel, listener: ActionListener)
    fun loadRecords(page: Int, memberId: String,
                    dataType: String, progress: List<ProgressHolder>, listener: ActionListener)
}
