/*
 * Wraps RefreshApi. fetchSettings starts a session refresh whose result reaches only the listener,
 * and clearRemote cancels pending requests.
 */
package app.repo

import app.remote.RefreshApi
import listeners.ActionListener

class SettingsRepo(private val remoteSource: RefreshApi) {

    fun clearRemote() = remoteSource.cancelRequests()

    fun fetchSettings(listener: ActionListener) = remoteSource.refreshSession(listener)
}
