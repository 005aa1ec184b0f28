/*
 * Declares one session refresh call that reports through an ActionListener.
 */
package app.remote

import network.ApiService
import listeners.ActionListener

interface RefreshApi : ApiService {
    fun refreshSession(listener: ActionListener)
}
