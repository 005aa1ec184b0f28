package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.PageVersion
import com.zalverel.patient.jetpacks.entities.Text
import listeners.ActionListener
import result.Resource
import kotlinx.coroutines.flow.Flow

interface PageApi : ApiService {
    /**
     * The result is nullable, so callers must handle null.
     */
    fun findPage(id: String): String?
    fun refreshPages(listener: ActionListener)
    fun savePage(page: PageVersion, listener: ActionListener)
    fun getCarePlans(): ArrayList<CarePlanModel>
    /**
     * Suspends and returns a Flow, so one call can emit several Resource values.
     */
    suspend fun fetchPages(): Flow<Resource<Any>>
    /**
     * May return null, so callers must check.
     */
    fun parsePage(it: Any): Text?

    fun isAvailable(pageId: String, checkCurrent: Boolean? = true): Boolean
}
