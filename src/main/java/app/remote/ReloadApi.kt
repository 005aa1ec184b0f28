/*
 * Declares one reload call whose outcome arrives through an ActionListener.
 */
package app.remote

import network.ApiService
import listeners.ActionListener

interface ReloadApi : ApiService {
    fun reload(listener: ActionListener)
}
