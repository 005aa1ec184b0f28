/*
 * Declares record upload, save, delete and list calls. clearRecords is the only one that takes no
 * listener and returns nothing.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.base.ProgressHolder
import com.zalverel.patient.jetpacks.entities.RecordModel
import listeners.ActionListener

interface RecordApi : ApiService {
    fun clearRecords()
    fun uploadRecordFile(model: RecordModel, doctorId: String, listener: ActionListener)
    /**
     * reportType and objectId are both Strings; keep this order.
     */
    fun saveRecord(reportType: String, objectId: String, listener: ActionListener)

    fun deleteRecord(model: RecordModel, listener: ActionListener)
    /**
     * Takes a start index, a type, a nullable paramString and the caller's current ArrayList of
     * ProgressHolder.
     */
    fun loadRecords(startIndex: Int, type: String, paramString: String?, currentList: ArrayList<ProgressHolder>, listener: ActionListener)
}
