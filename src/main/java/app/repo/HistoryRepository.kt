package app.repo

import app.local.HistoryLocalSource
import com.zalverel.patient.jetpacks.entities.HistoryModel

/**
 * History is only ever local. Nothing here reads from or sends to a remote source.
 */
class HistoryRepository (private val dataSource: HistoryLocalSource){
	val histories = dataSource.all
	fun clear() = dataSource.clear()
	fun saveHistory(model: HistoryModel) = dataSource.save(model)
}
