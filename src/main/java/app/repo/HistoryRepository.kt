/*
 * Keeps history only in local storage. It exposes the source's histories, inserts single models
 * and clears the store.
 */
package app.repo

import sources.HistoryLocalSource
import com.zalverel.patient.jetpacks.entities.HistoryModel

class HistoryRepository (private val dataSource: HistoryLocalSource){
	val histories = dataSource.histories
	fun clear() = dataSource.dbClear()
	fun saveHistory(model: HistoryModel) = dataSource.dbInsert(model)
}
