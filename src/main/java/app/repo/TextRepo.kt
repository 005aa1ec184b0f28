/*
 * Serves texts, config pages and flags from PageApi. When constructed, it sets its own
 * getLocalizedText as TextLocalizer's lookup, so the last TextRepo built is the one the helpers
 * call.
 */
package app.repo

import app.remote.PageApi
import listeners.ActionListener
import localization.TextLocalizer
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.PageVersion
import com.zalverel.patient.utilities.MyApplication

import java.util.ArrayList

class TextRepo(private val remoteSource: PageApi) {

    init {
        // The text helpers that bindings and lists call look their texts up here.
        TextLocalizer.lookup = ::getLocalizedText
    }

    fun clearRemote() = remoteSource.cancelRequests()

    suspend fun loadConfig() = remoteSource.fetchPages()

    fun fetchTranslations(listener: ActionListener) = remoteSource.refreshPages(listener)

    fun updatePageVersion(pageVersion: PageVersion, listener: ActionListener) = remoteSource.savePage(pageVersion, listener)

    /**
     * A key that findPage doesn't resolve gives an empty string, not null.
     */
    fun getTranslation(key: String): String = remoteSource.findPage(key) ?: ""

    fun getSavedCarePlans(): ArrayList<CarePlanModel> = remoteSource.carePlans

    /**
     * parsePage runs once per call. An appState of 1 selects the en field and any other value
     * selects the hi field. A null field leaves the text empty.
     */
    fun getLocalizedText(type: Any): String {
        var text = ""
        if (MyApplication.appState == 1) {
            val en = remoteSource.parsePage(type).en
            if (en != null) {
                text = en
            }
        } else {
            val hi = remoteSource.parsePage(type).hi
            if (hi != null) {
                text = hi
            }
        }
        return text
    }

    fun getBooleanFlag(key: String, default: Boolean?) = remoteSource.isAvailable(key, default)
}
