/*
 * Declares page lookup and loading calls that mix plain returns, an ActionListener callback, a
 * suspending Flow of Resource and a carePlans list property.
 */
package app.remote

import network.ApiService
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.PageVersion
import com.zalverel.patient.jetpacks.entities.Text
import listeners.ActionListener
import resource.Resource
import kotlinx.coroutines.flow.Flow

interface PageApi : ApiService {
    fun findPage(key: String): String?
    fun refreshPages(listener: ActionListener)
    fun savePage(pageVersion: PageVersion, listener: ActionListener)
    val carePlans: ArrayList<CarePlanModel>
    suspend fun fetchPages(): Flow<Resource<Any>>
    fun parsePage(type: Any): Text

    /**
     * default is a nullable Boolean and is true when the caller leaves it out.
     */
    fun isAvailable(key: String, default: Boolean? = true): Boolean
}
